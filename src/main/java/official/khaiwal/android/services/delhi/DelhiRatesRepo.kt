/*
 * Loads the Delhi game rates and passes the DelhiRateDetails reply to an ApiCallback once
 * Retrofit's asynchronous call completes. Nothing is sent with the request.
 */
package official.khaiwal.android.services.delhi

import official.khaiwal.android.models.delhi.rate.DelhiRateDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DelhiRatesRepo {

    interface ApiCallback {
        fun delhiRateResponse(model: DelhiRateDetails?, error: String = "")
    }

    companion object {
        /**
         * Built once for the companion object and shared by every getGameRate call.
         */
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        fun getGameRate(callback: ApiCallback) {
            val call = destinationService.getDelhiGameRate()
            call.enqueue(object : Callback<DelhiRateDetails> {
                override fun onResponse(call: Call<DelhiRateDetails>, response: Response<DelhiRateDetails>) {
                    // The screens read the status themselves; only a missing body carries an error.
                    val body = response.body()
                    callback.delhiRateResponse(body, if (body == null) response.message() else "")
                }

                override fun onFailure(call: Call<DelhiRateDetails>, t: Throwable) {
                    // With no reply and no exception message, the callback gets null with an empty
                    // error.
                    callback.delhiRateResponse(null, t.message ?: "")
                }
            })
        }
    }
}
