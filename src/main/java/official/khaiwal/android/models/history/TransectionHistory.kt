package official.khaiwal.android.models.history

/**
 * One history row. transaction_update_date is "yyyy-MM-dd HH:mm:ss"; transaction_type is "add"
 * for a credit and "sub" for a debit.
 */
data class TransectionHistory(
    val market_name: String?,
    val game_name: String?,
    val bat_number: String?,
    val bet_type: String?,
    val transaction_update_date: String?,
    val transaction_type: String?,
    val transaction_amount: String?,
    val transaction_title: String?
)
