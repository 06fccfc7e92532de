/*
 * Sends a member's old and new password to the server and hands the reply to an ApiCallback.
 * Retrofit's enqueue runs the request asynchronously, so the result reaches changePasswordResponse
 * later and is never returned from postChangePassword.
 */
package official.khaiwal.android.services.admin

import official.khaiwal.android.models.change_password.CommonResponseDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordRepo {

    interface ApiCallback {
        fun changePasswordResponse(model: CommonResponseDetails?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        /**
         * A null memberId goes out as an empty string; it does not stop the request.
         */
        fun postChangePassword(memberId: String?, oldPass: String, newPass: String, callback: ApiCallback) {
            val call = destinationService.postChangePassword(memberId ?: "", oldPass, newPass)
            call.enqueue(object : Callback<CommonResponseDetails> {
                override fun onResponse(call: Call<CommonResponseDetails>, response: Response<CommonResponseDetails>) {
                    // The screens read the status themselves; only a missing body carries an error.
                    val body = response.body()
                    callback.changePasswordResponse(body, if (body == null) response.message() else "")
                }

                override fun onFailure(call: Call<CommonResponseDetails>, t: Throwable) {
                    // Network or conversion failures land here. An exception without a message
                    // leaves the error empty, so a null model is the surer sign of failure.
                    callback.changePasswordResponse(null, t.message ?: "")
                }
            })
        }
    }
}
