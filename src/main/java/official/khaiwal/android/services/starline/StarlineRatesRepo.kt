/*
 * Loads the Starline game rates and hands the StarLineRateDetails reply to an ApiCallback after
 * Retrofit's asynchronous call completes. The request takes no arguments.
 */
package official.khaiwal.android.services.starline

import official.khaiwal.android.models.starline.rate.StarLineRateDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StarlineRatesRepo {

    interface ApiCallback {
        fun starlineRateResponse(model: StarLineRateDetails?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        fun getGameRate(callback: ApiCallback) {
            // A new call is built and enqueued on every getGameRate; nothing is cached between
            // calls.
            val call = destinationService.getStarLineRate()
            call.enqueue(object : Callback<StarLineRateDetails> {
                override fun onResponse(call: Call<StarLineRateDetails>, response: Response<StarLineRateDetails>) {
                    // The screens read the status themselves; only a missing body carries an error.
                    val body = response.body()
                    callback.starlineRateResponse(body, if (body == null) response.message() else "")
                }

                override fun onFailure(call: Call<StarLineRateDetails>, t: Throwable) {
                    // Network or conversion failures give the callback a null model with the
                    // exception text, or an empty error when there is no text.
                    callback.starlineRateResponse(null, t.message ?: "")
                }
            })
        }
    }
}
