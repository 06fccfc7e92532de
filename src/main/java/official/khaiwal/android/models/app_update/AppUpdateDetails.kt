/*
 * App-update response holding the update text, the update URL and a status string.
 */
package official.khaiwal.android.models.app_update

data class AppUpdateDetails(
    val appUpdateDetails: String,
    val appUpdateUrl: String,
    val status: String
)
