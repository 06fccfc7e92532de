/*
 * One notification: a title, body text in cotent, and a creation time.
 */
package official.khaiwal.android.models.notification

data class Notificationlist(
    val title: String?,
    val cotent: String?,
    val created_time: String?
)
