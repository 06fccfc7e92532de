// Stand-in for the EasyUpiPayment library (not served by any reachable registry):
// only the members this app calls.
package dev.shreyaspatil.easyupipayment.model

/** Outcome of one payment: the transaction id it was started with and its status. */
data class TransactionDetails(
    val transactionId: String?,
    val transactionStatus: TransactionStatus
)
