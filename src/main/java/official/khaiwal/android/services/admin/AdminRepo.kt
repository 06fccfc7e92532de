/*
 * Fetches the admin details through the shared ApiService and hands the parsed body, or an error
 * text, to an ApiCallback once per call.
 */
package official.khaiwal.android.services.admin

import official.khaiwal.android.models.admin.AdminDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdminRepo {

    interface ApiCallback {
        fun adminResponse(model: AdminDetails?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        fun getAdminDetails(callback: ApiCallback) {
            val call = destinationService.getAdminDetails()
            call.enqueue(object : Callback<AdminDetails> {
                override fun onResponse(call: Call<AdminDetails>, response: Response<AdminDetails>) {
                    // The screens read the status themselves; only a missing body carries an error.
                    val body = response.body()
                    // A non-2xx reply has no body in Retrofit, so the HTTP reason phrase becomes
                    // the error.
                    callback.adminResponse(body, if (body == null) response.message() else "")
                }

                override fun onFailure(call: Call<AdminDetails>, t: Throwable) {
                    // Transport or parse failures pass null with the throwable's message, or empty
                    // when it has none.
                    callback.adminResponse(null, t.message ?: "")
                }
            })
        }
    }
}
