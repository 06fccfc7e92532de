/*
 * Posts a bet string to the open game endpoint and reports the result asynchronously through
 * ApiCallback. The companion holds one shared service proxy, and each enqueued call ends in
 * exactly one openGameResponse, carrying either the parsed body or null plus an error text.
 */
package official.khaiwal.android.services.admin

import java.util.Locale

import official.khaiwal.android.models.game.OpenGameDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OpenGameRepo {

    interface ApiCallback {
        fun openGameResponse(model: OpenGameDetails?, error: String = "")
    }

    companion object {
        private val destinationService  =
            ServiceBuilder.buildService(ApiService::class.java)

        fun postOpenGameDetails(bet: String, callback: ApiCallback) {
            val call = destinationService.postOpenGameDetails(bet)
            call.enqueue(object: Callback<OpenGameDetails> {
                override fun onResponse(call: Call<OpenGameDetails>, response: Response<OpenGameDetails>) {
                    // Success needs both an HTTP 2xx and a status that lowercases to "success", so
                    // "SUCCESS" passes, while a 2xx with any other status falls to the else
                    // branch.
                    if (response.isSuccessful && response.body()?.status?.toLowerCase(Locale.ROOT) == "success"){
                        callback.openGameResponse(response.body())
                    }
                    else{
                        // For non-2xx replies Retrofit leaves body() null, so those take the HTTP
                        // reason phrase from response.message().
                        val errorMsg = response.body()?.message
                        if (errorMsg != null) {
                            callback.openGameResponse(null, errorMsg)
                        }
                        else {
                            callback.openGameResponse(null, response.message())
                        }
                    }
                }
                override fun onFailure(call: Call<OpenGameDetails>, t: Throwable) {
                    // A null exception message becomes an empty error string.
                    callback.openGameResponse(null, t.message ?: "")
                }
            })
        }
    }
}
