/*
 * Asks the server to withdraw an amount of points for a member and passes the WithdrawPointData
 * reply to an ApiCallback when Retrofit's asynchronous call completes. Whenever the status is not
 * success, the server's message goes along as the error.
 */
package official.khaiwal.android.services.admin

import official.khaiwal.android.models.withdraw_point.WithdrawPointData
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WithdrawPointsRepo {

    interface ApiCallback {
        fun withdrawPointResponse(model: WithdrawPointData?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        fun postWithdrawPoint(memberId: String?, amount: String, callback: ApiCallback) {
            // The amount goes out as the text the caller gives; nothing here checks that it is a
            // number or that it is positive.
            val call = destinationService.postWithdrawPoint(memberId ?: "", amount)
            call.enqueue(object : Callback<WithdrawPointData> {
                override fun onResponse(call: Call<WithdrawPointData>, response: Response<WithdrawPointData>) {
                    // The body goes to the screen whatever its status; a refusal adds its text as error.
                    val body = response.body()
                    when {
                        body == null -> callback.withdrawPointResponse(null, response.message())
                        // equals with ignoreCase is false for a null status. A reply without a
                        // status therefore goes to the refusal branch, and its message, or an
                        // empty string, becomes the error.
                        body.status.equals("success", ignoreCase = true) -> callback.withdrawPointResponse(body)
                        else -> callback.withdrawPointResponse(body, body.message.orEmpty())
                    }
                }

                override fun onFailure(call: Call<WithdrawPointData>, t: Throwable) {
                    callback.withdrawPointResponse(null, t.message ?: "")
                }
            })
        }
    }
}
