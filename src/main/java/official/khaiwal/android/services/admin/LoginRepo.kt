/*
 * Checks a mobile number and password with the server and reports the LoginDetails reply to an
 * ApiCallback when Retrofit's asynchronous call completes. Unlike the plainer repos, it reads the
 * reply's status to decide whether the server's message goes along as the error.
 */
package official.khaiwal.android.services.admin

import official.khaiwal.android.models.login.LoginDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginRepo {

    interface ApiCallback {
        fun loginResponse(model: LoginDetails?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        fun getLoginDetails(mobile: String, password: String, callback: ApiCallback) {
            val call = destinationService.getLoginDetails(mobile, password)
            call.enqueue(object : Callback<LoginDetails> {
                override fun onResponse(call: Call<LoginDetails>, response: Response<LoginDetails>) {
                    // The body goes to the screen whatever its status; a refusal adds its text as error.
                    val body = response.body()
                    when {
                        body == null -> callback.loginResponse(null, response.message())
                        // The status check ignores case, so "Success" and "SUCCESS" also pass,
                        // while a null status falls to the refusal branch. A refusal with a null
                        // message also gives an empty error, so an empty error alone does not
                        // prove success.
                        body.status?.lowercase() == "success" -> callback.loginResponse(body)
                        else -> callback.loginResponse(body, body.message ?: "")
                    }
                }

                override fun onFailure(call: Call<LoginDetails>, t: Throwable) {
                    callback.loginResponse(null, t.message ?: "")
                }
            })
        }
    }
}
