// Stand-in for the EasyUpiPayment library (not served by any reachable registry):
// only the members this app calls.
package dev.shreyaspatil.easyupipayment.model

/** The UPI app to pay with; ALL lets any installed UPI app take the payment. */
enum class PaymentApp {
    ALL,
    AMAZON_PAY,
    BHIM_UPI,
    GOOGLE_PAY,
    PAYTM,
    PHONE_PE
}
