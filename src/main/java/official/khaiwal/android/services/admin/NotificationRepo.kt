/*
 * Requests a member's notification list and delivers the NotificationData reply, or the reason
 * there is none, to an ApiCallback when Retrofit's asynchronous call finishes.
 */
package official.khaiwal.android.services.admin

import official.khaiwal.android.models.notification.NotificationData
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationRepo {

    interface ApiCallback {
        fun notificationResponse(model: NotificationData?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        /**
         * No last id is kept between calls, so each call fetches from the start again. A null
         * memberId goes out as an empty string.
         */
        fun getNotificationData(memberId: String?, callback: ApiCallback) {
            // lastid "0" asks for the whole list.
            val call = destinationService.getNotificationList(memberId ?: "", "0")
            call.enqueue(object : Callback<NotificationData> {
                override fun onResponse(call: Call<NotificationData>, response: Response<NotificationData>) {
                    // The screens read the status themselves; only a missing body carries an error.
                    val body = response.body()
                    callback.notificationResponse(body, if (body == null) response.message() else "")
                }

                override fun onFailure(call: Call<NotificationData>, t: Throwable) {
                    // An exception without a message gives a null model with an empty error.
                    callback.notificationResponse(null, t.message ?: "")
                }
            })
        }
    }
}
