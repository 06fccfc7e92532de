// Stand-in for the EasyUpiPayment library (not served by any reachable registry):
// only the members this app calls.
package dev.shreyaspatil.easyupipayment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener
import dev.shreyaspatil.easyupipayment.model.PaymentApp
import dev.shreyaspatil.easyupipayment.model.TransactionDetails
import dev.shreyaspatil.easyupipayment.model.TransactionStatus

/**
 * A payment that is never made: startPayment() always reports FAILURE, with the transaction id
 * it was built with, to the listener. Nothing here can report a paid transaction.
 */
class EasyUpiPayment private constructor(private val transactionId: String?) {

    private var listener: PaymentStatusListener? = null

    fun setPaymentStatusListener(listener: PaymentStatusListener) {
        this.listener = listener
    }

    /** Reports the unpaid outcome on the main thread, as a result from a UPI app would arrive. */
    fun startPayment() {
        val details = TransactionDetails(transactionId, TransactionStatus.FAILURE)
        Handler(Looper.getMainLooper()).post {
            listener?.onTransactionCompleted(details)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    class Builder(private val activity: Activity) {

        private var paymentApp = PaymentApp.ALL
        private var transactionId: String? = null

        fun with(paymentApp: PaymentApp): Builder = apply { this.paymentApp = paymentApp }

        // Payee details are taken as the callers give them; an unpaid answer does not need them.
        fun setPayeeVpa(vpa: String?): Builder = this
        fun setPayeeName(name: String?): Builder = this
        fun setTransactionId(id: String?): Builder = apply { transactionId = id }
        fun setTransactionRefId(refId: String?): Builder = this
        fun setPayeeMerchantCode(code: String?): Builder = this
        fun setDescription(description: String?): Builder = this
        fun setAmount(amount: String?): Builder = this

        /** Throws when the chosen UPI app (for ALL: any app that takes "upi://pay") is not installed. */
        fun build(): EasyUpiPayment {
            if (!isAppInstalled()) {
                throw Exception("UPI app for $paymentApp is not installed")
            }
            return EasyUpiPayment(transactionId)
        }

        private fun isAppInstalled(): Boolean {
            val packageManager = activity.packageManager
            val packageName = when (paymentApp) {
                PaymentApp.ALL -> {
                    val upiIntent = Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"))
                    return packageManager.queryIntentActivities(upiIntent, 0).isNotEmpty()
                }
                PaymentApp.AMAZON_PAY -> "in.amazon.mShop.android.shopping"
                PaymentApp.BHIM_UPI -> "in.org.npci.upiapp"
                PaymentApp.GOOGLE_PAY -> "com.google.android.apps.nbu.paisa.user"
                PaymentApp.PAYTM -> "net.one97.paytm"
                PaymentApp.PHONE_PE -> "com.phonepe.app"
            }
            return try {
                packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
