/*
 * Creates a member account from a name, mobile, password and passcode, and reports the
 * RegistrationDetails reply to an ApiCallback when Retrofit's asynchronous call completes. On a
 * refusal, the error text comes from the reply's msg field, not from a message field.
 */
package official.khaiwal.android.services.admin

import official.khaiwal.android.models.registration.RegistrationDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegistrationRepo {

    interface ApiCallback {
        fun registrationReponse(model: RegistrationDetails?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        fun postRegistration(name: String, mobile: String, password: String, passcode: String, callback: ApiCallback) {
            // No email or referral id is asked for, so both go out empty.
            val call = destinationService.postRegistration(name, mobile, password, passcode, "", "")
            call.enqueue(object : Callback<RegistrationDetails> {
                override fun onResponse(call: Call<RegistrationDetails>, response: Response<RegistrationDetails>) {
                    // The body goes to the screen whatever its status; a refusal adds its text as error.
                    val body = response.body()
                    when {
                        body == null -> callback.registrationReponse(null, response.message())
                        // A status matching success in any case passes an empty error. A refusal
                        // with a null msg also gives an empty error, so an empty error alone does
                        // not prove the account was made.
                        body.status?.lowercase() == "success" -> callback.registrationReponse(body)
                        else -> callback.registrationReponse(body, body.msg ?: "")
                    }
                }

                override fun onFailure(call: Call<RegistrationDetails>, t: Throwable) {
                    callback.registrationReponse(null, t.message ?: "")
                }
            })
        }
    }
}
