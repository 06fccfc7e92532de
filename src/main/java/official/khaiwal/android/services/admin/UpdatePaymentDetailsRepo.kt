/*
 * Saves a member's payment details: either a UPI id for one payment method or a set of bank
 * account fields. The server's CommonResponseDetails reply goes to an ApiCallback. Both public
 * methods build their Retrofit call and hand it to the private enqueue. Because both answer
 * through updatePaymentDetailsResponse, the callback cannot tell which request replied.
 */
package official.khaiwal.android.services.admin

import official.khaiwal.android.models.change_password.CommonResponseDetails
import official.khaiwal.android.services.common.ApiService
import official.khaiwal.android.services.common.ServiceBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdatePaymentDetailsRepo {

    interface ApiCallback {
        fun updatePaymentDetailsResponse(model: CommonResponseDetails?, error: String = "")
    }

    companion object {
        private val destinationService = ServiceBuilder.buildService(ApiService::class.java)

        // type is PaymentMethod.type; the server stores upiId under that method.
        fun postUPIDetails(memberId: String?, type: String, upiId: String, callback: ApiCallback) {
            enqueue(destinationService.postUPIDetails(memberId ?: "", type, upiId), callback)
        }

        // Same endpoint as the UPI call; status "bank" tells the server these are bank details.
        fun postBankDetails(
            memberId: String?, acHolderName: String, accountNo: String, ifsc: String,
            bankName: String, branchName: String, callback: ApiCallback
        ) {
            // The literal "bank" sits second, in the place where postUPIDetails puts the method
            // type, so these arguments must stay in this order.
            val call = destinationService.postBankDetails(
                memberId ?: "", "bank", acHolderName, accountNo, ifsc, bankName, branchName
            )
            enqueue(call, callback)
        }

        /**
         * Returns at once without blocking. The reply or failure reaches callback later, after the
         * public method has already returned.
         */
        private fun enqueue(call: Call<CommonResponseDetails>, callback: ApiCallback) {
            call.enqueue(object : Callback<CommonResponseDetails> {
                override fun onResponse(call: Call<CommonResponseDetails>, response: Response<CommonResponseDetails>) {
                    // The screens read the status themselves; only a missing body carries an error.
                    val body = response.body()
                    callback.updatePaymentDetailsResponse(body, if (body == null) response.message() else "")
                }

                override fun onFailure(call: Call<CommonResponseDetails>, t: Throwable) {
                    callback.updatePaymentDetailsResponse(null, t.message ?: "")
                }
            })
        }
    }
}
