/*
 * Posts an add-points request through the shared ApiService and reports the result asynchronously
 * to an ApiCallback.
 */
package official.khaiwal.android.services.admin

import official.khaiwal.android.models.add_point.AddPointData
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddPointsRepo {

    interface ApiCallback {
        fun addPointResponse(model: AddPointData?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        fun postAddPoint(memberId: String?, amount: String, transactionId: String?, paymentType: String, callback: ApiCallback) {
            // Null member and transaction ids go out as empty strings instead of failing the call.
            val call = destinationService.postAddPoint(memberId ?: "", amount, transactionId ?: "", paymentType)
            call.enqueue(object : Callback<AddPointData> {
                override fun onResponse(call: Call<AddPointData>, response: Response<AddPointData>) {
                    // The body goes to the screen whatever its status; a refusal adds its text as error.
                    val body = response.body()
                    when {
                        // Retrofit gives no body for a non-2xx reply, so null goes back with the
                        // HTTP reason text.
                        body == null -> callback.addPointResponse(null, response.message())
                        // status is compared ignoring case, so "SUCCESS" also counts; the error
                        // argument keeps its default.
                        body.status.equals("success", ignoreCase = true) -> callback.addPointResponse(body)
                        else -> callback.addPointResponse(body, body.Message.orEmpty())
                    }
                }

                override fun onFailure(call: Call<AddPointData>, t: Throwable) {
                    // A network or parse failure gives no model, only the throwable's message, or
                    // empty when it has none.
                    callback.addPointResponse(null, t.message ?: "")
                }
            })
        }
    }
}
