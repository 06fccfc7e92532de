/*
 * Response body that holds only a status string and no other payload.
 */
package official.khaiwal.android.models.change_password

data class CommonResponseDetails(
    val status: String
)
