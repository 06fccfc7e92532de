/*
 * Immutable pair of a status text and a transection_id text, compared by value.
 */
package official.khaiwal.android.models.add_point

data class TransactionIdData(
    val status: String,
    val transection_id: String
)
