package official.khaiwal.android.models.admin

/**
 * One entry of admin_Details. Field names are the JSON keys, misspellings included. The numeric
 * limits arrive as integer strings, the is_* switches as "0" / "1", and iswithdrawalenabled as a
 * JSON boolean.
 */
data class AdminData(
    val home_footer_web_link: String?,
    val youtube_link: String?,
    val app_url: String?,
    val app_deposit_notice: String?,
    val app_home_notice: String?,
    val is_amazon_pay_enabled: String?,
    val is_paytm_enabled: String?,
    val is_gpay_enable: String?,
    val is_phonepe_enable: String?,
    val is_whatsapp_pay_enabled: String?,
    val upi_qr: String?,
    val min_deposit_rate: String?,
    val max_deposite_rate: String?,
    val googlepay_upiid: String?,
    val name: String?,
    val marchant_code: String?,
    val whatsapp_number: String?,
    val mobile: String?,
    val minimum_bid_money: String?,
    val maximum_bid_amount: String?,
    val payment_proof: String?,
    val withdrwalOpenTime: String?,
    val withdrwalCloseTime: String?,
    val withdrawal_message: String?,
    val min_withdreal_rate: String?,
    val max_withdrawal_rate: String?,
    val iswithdrawalenabled: Boolean
)
