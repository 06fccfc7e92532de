/*
 * Fetches the list of Starline markets and passes the StarLineMarketListDetails reply to an
 * ApiCallback once Retrofit's asynchronous call completes. The request has no parameters, and the
 * callback method's name begins with a capital letter.
 */
package official.khaiwal.android.services.starline

import official.khaiwal.android.models.starline.market.StarLineMarketListDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StarLineMarketListRepo {

    interface ApiCallback {
        fun StarLineMarketListResponse(model: StarLineMarketListDetails?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        fun getMarketDetailsList(callback: ApiCallback) {
            val call = destinationService.getStarLineMarket()
            call.enqueue(object : Callback<StarLineMarketListDetails> {
                // Every HTTP reply comes here, even an error code. Retrofit leaves the body null
                // for error codes, so the screen gets null with the status message.
                override fun onResponse(call: Call<StarLineMarketListDetails>, response: Response<StarLineMarketListDetails>) {
                    // The screens read the status themselves; only a missing body carries an error.
                    val body = response.body()
                    callback.StarLineMarketListResponse(body, if (body == null) response.message() else "")
                }

                override fun onFailure(call: Call<StarLineMarketListDetails>, t: Throwable) {
                    callback.StarLineMarketListResponse(null, t.message ?: "")
                }
            })
        }
    }
}
