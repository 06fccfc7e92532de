/*
 * Registers a device token for a member with the server and reports the PushTokenDetails reply to
 * an ApiCallback once Retrofit's asynchronous call completes.
 */
package official.khaiwal.android.services.pushToken

import official.khaiwal.android.models.push_notification.PushTokenDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PushTokenRepo {

    interface ApiCallback {
        fun pushTokenResponse(model: PushTokenDetails?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        /**
         * Both memberId and token must be non-null. They are sent exactly as passed, without the
         * empty-string fallback used by the repos that take a nullable id.
         */
        fun postDeviceToken(memberId: String, token: String, callback: ApiCallback) {
            val call = destinationService.postDeviceToken(memberId, token)
            call.enqueue(object : Callback<PushTokenDetails> {
                override fun onResponse(call: Call<PushTokenDetails>, response: Response<PushTokenDetails>) {
                    // The screens read the status themselves; only a missing body carries an error.
                    val body = response.body()
                    callback.pushTokenResponse(body, if (body == null) response.message() else "")
                }

                override fun onFailure(call: Call<PushTokenDetails>, t: Throwable) {
                    // A failure passes null with the exception text, or with an empty error when
                    // there is no text.
                    callback.pushTokenResponse(null, t.message ?: "")
                }
            })
        }
    }
}
