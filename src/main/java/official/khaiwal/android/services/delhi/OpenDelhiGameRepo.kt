/*
 * Sends a Delhi game request through Retrofit and reports the outcome through ApiCallback: either
 * the parsed OpenGameDetails, or a null model with an error string. The companion builds the
 * ApiService once and shares it across calls, and enqueue runs each request asynchronously.
 */
package official.khaiwal.android.services.delhi

import official.khaiwal.android.models.game.OpenGameDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OpenDelhiGameRepo {

    interface ApiCallback {
        fun openDelhiGameResponse(model: OpenGameDetails?, error: String = "")
    }

    companion object {
        private val destinationService: ApiService = ServiceBuilder.buildService(ApiService::class.java)

        fun postDelhiGameDetails(bet: String, callback: ApiCallback) {
            val call = destinationService.postDelhiGameDetails(bet)
            call.enqueue(object : Callback<OpenGameDetails> {

                override fun onResponse(call: Call<OpenGameDetails>, response: Response<OpenGameDetails>) {
                    // Both checks must pass. Status is lowercased first, so "SUCCESS" also counts,
                    // while a 200 reply with status "failed" goes to the else branch.
                    if (response.isSuccessful && response.body()?.status?.lowercase() == "success") {
                        callback.openDelhiGameResponse(response.body())
                    } else {
                        // The body's message is shown when there is one, else the HTTP reason
                        // phrase (empty over HTTP/2).
                        if (response.body()?.message != null) {
                            // Retrofit leaves body() null for non-2xx replies, so this branch is
                            // reached only by a 2xx reply whose status isn't success.
                            response.body()?.message?.let { callback.openDelhiGameResponse(null, it) }
                        } else {
                            callback.openDelhiGameResponse(null, response.message())
                        }
                    }
                }

                override fun onFailure(call: Call<OpenGameDetails>, t: Throwable) {
                    // A network or conversion failure with no message is reported as "".
                    callback.openDelhiGameResponse(null, t.message ?: "")
                }
            })
        }
    }
}
