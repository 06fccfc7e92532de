/*
 * Immutable pair of a Message text and a status text, compared by value.
 */
package official.khaiwal.android.models.add_point

data class AddPointData(
    val Message: String,
    val status: String
)
