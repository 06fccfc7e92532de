/*
 * Asks the server for a transaction id for a member and passes the TransactionIdData reply to an
 * ApiCallback once Retrofit's asynchronous call completes.
 */
package official.khaiwal.android.services.admin

import official.khaiwal.android.models.add_point.TransactionIdData
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransactionIdRepo {

    interface ApiCallback {
        fun transactionIdResponse(model: TransactionIdData?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        fun postTransactionIdData(memberId: String?, callback: ApiCallback) {
            // A null memberId is sent as an empty string; it does not stop the request.
            val call = destinationService.postTransectionId(memberId ?: "")
            call.enqueue(object : Callback<TransactionIdData> {
                override fun onResponse(call: Call<TransactionIdData>, response: Response<TransactionIdData>) {
                    // The screens read the status themselves; only a missing body carries an error.
                    val body = response.body()
                    callback.transactionIdResponse(body, if (body == null) response.message() else "")
                }

                override fun onFailure(call: Call<TransactionIdData>, t: Throwable) {
                    // Network or conversion failures arrive as a null model. An exception with no
                    // message leaves the error empty too.
                    callback.transactionIdResponse(null, t.message ?: "")
                }
            })
        }
    }
}
