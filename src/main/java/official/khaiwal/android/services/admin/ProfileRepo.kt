/*
 * Loads a member's profile and passes the ProfileDetails reply to an ApiCallback once the
 * asynchronous Retrofit call returns. When the status is not success, the server's message is
 * added as the error.
 */
package official.khaiwal.android.services.admin

import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileRepo {

    interface ApiCallback {
        fun profileResponse(model: ProfileDetails?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        /**
         * memberId must not be null here, unlike the repos that send an empty string for a missing
         * id.
         */
        fun getProfileDetails(memberId: String, callback: ApiCallback) {
            val call = destinationService.getProfileDetails(memberId)
            call.enqueue(object : Callback<ProfileDetails> {
                override fun onResponse(call: Call<ProfileDetails>, response: Response<ProfileDetails>) {
                    // The body goes to the screen whatever its status; a refusal adds its text as error.
                    val body = response.body()
                    when {
                        body == null -> callback.profileResponse(null, response.message())
                        // Only a case-insensitive "success" reaches this branch, which passes an
                        // empty error. A null status goes to the refusal branch below.
                        body.status?.lowercase() == "success" -> callback.profileResponse(body)
                        else -> callback.profileResponse(body, body.message ?: "")
                    }
                }

                override fun onFailure(call: Call<ProfileDetails>, t: Throwable) {
                    callback.profileResponse(null, t.message ?: "")
                }
            })
        }
    }
}
