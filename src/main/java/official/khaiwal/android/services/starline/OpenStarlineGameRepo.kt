/*
 * Sends a Starline bid string to the API in the background and reports the outcome through one
 * callback. A response counts as a success only when the HTTP call succeeds and the body's status
 * is "success", ignoring case. In every other case the callback gets a null model and an error
 * text: the body's message if there is one, otherwise the HTTP status message, otherwise the
 * throwable's message.
 */
package official.khaiwal.android.services.starline

import official.khaiwal.android.models.game.OpenGameDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OpenStarlineGameRepo {

    /**
     * Implemented by callers. The model is non-null only on success, and the error then keeps its
     * default empty string.
     */
    interface ApiCallback {
        fun openStarlineGameResponse(model: OpenGameDetails?, error: String = "")
    }

    companion object {

        /**
         * Built once when the companion is first used, then shared by every bid request.
         */
        private val destinationService =
            ServiceBuilder.buildService(ApiService::class.java)

        /**
         * Returns at once. Retrofit's enqueue delivers the result to the callback later.
         */
        fun postStarlineGameDetails(bet: String, callback: ApiCallback) {

            destinationService.postStarLineBid(bet)
                .enqueue(object : Callback<OpenGameDetails> {
                    override fun onResponse(
                        call: Call<OpenGameDetails>,
                        response: Response<OpenGameDetails>
                    ) {
                        // The status is lowercased first, so "SUCCESS" also passes. A 2xx response
                        // with any other status falls through to the message branches.
                        if (response.isSuccessful && response.body()?.status?.lowercase() == "success") {
                            callback.openStarlineGameResponse(response.body())
                        } else if (response.body()?.message != null){
                            response.body()?.message?.let {
                                callback.openStarlineGameResponse(null, it)
                            }
                        } else {
                            callback.openStarlineGameResponse(null, response.message())
                        }
                    }

                    override fun onFailure(call: Call<OpenGameDetails>, t: Throwable) {
                        // Covers network or conversion failures. It passes an empty string when
                        // the throwable carries no message.
                        callback.openStarlineGameResponse(null, t.message ?: "")
                    }
                })

        }
    }
}
