// Stand-in for the EasyUpiPayment library (not served by any reachable registry):
// only the members this app calls.
package dev.shreyaspatil.easyupipayment.model

enum class TransactionStatus {
    SUCCESS,
    FAILURE,
    SUBMITTED
}
