package official.khaiwal.android.models.delhi

/**
 * One Delhi bet entry holding the chosen number and the amount, both as strings.
 */
data class DelhiBet(
    val num: String,
    val amount: String
)
