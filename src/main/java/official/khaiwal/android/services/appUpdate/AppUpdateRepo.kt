/*
 * Fetches the app update details and passes the AppUpdateDetails reply to an ApiCallback once
 * Retrofit's asynchronous call completes. The request carries no parameters.
 */
package official.khaiwal.android.services.appUpdate

import official.khaiwal.android.models.app_update.AppUpdateDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppUpdateRepo {

    interface ApiCallback {
        fun appUpdateResponse(model: AppUpdateDetails?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        fun getAppUpdateDetails(callback: ApiCallback) {
            // Each call makes a fresh request; no reply is cached here.
            val call = destinationService.getAppUpdates()
            call.enqueue(object : Callback<AppUpdateDetails> {
                override fun onResponse(call: Call<AppUpdateDetails>, response: Response<AppUpdateDetails>) {
                    // The screens read the status themselves; only a missing body carries an error.
                    val body = response.body()
                    callback.appUpdateResponse(body, if (body == null) response.message() else "")
                }

                override fun onFailure(call: Call<AppUpdateDetails>, t: Throwable) {
                    // Network or conversion failures arrive as a null model. An exception with no
                    // message leaves the error empty as well.
                    callback.appUpdateResponse(null, t.message ?: "")
                }
            })
        }
    }
}
