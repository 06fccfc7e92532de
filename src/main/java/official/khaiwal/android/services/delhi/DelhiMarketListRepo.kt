/*
 * Fetches the list of Delhi markets and passes the DelhiMarketDetails reply to an ApiCallback when
 * Retrofit's asynchronous call completes. The callback method's name starts with a capital letter,
 * so implementers must match it exactly.
 */
package official.khaiwal.android.services.delhi

import official.khaiwal.android.models.delhi.market.DelhiMarketDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DelhiMarketListRepo {

    interface ApiCallback {
        fun DelhiMarketListResponse(model: DelhiMarketDetails?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        fun getMarketDetailsList(callback: ApiCallback) {
            val call = destinationService.getDelhiMarket()
            call.enqueue(object : Callback<DelhiMarketDetails> {
                // Retrofit calls this for every HTTP reply, including error codes. Their body is
                // null, so they reach the screen as null with the status message.
                override fun onResponse(call: Call<DelhiMarketDetails>, response: Response<DelhiMarketDetails>) {
                    // The screens read the status themselves; only a missing body carries an error.
                    val body = response.body()
                    callback.DelhiMarketListResponse(body, if (body == null) response.message() else "")
                }

                override fun onFailure(call: Call<DelhiMarketDetails>, t: Throwable) {
                    callback.DelhiMarketListResponse(null, t.message ?: "")
                }
            })
        }
    }
}
