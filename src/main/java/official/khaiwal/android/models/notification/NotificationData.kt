/*
 * A status with a nullable list of Notificationlist entries.
 */
package official.khaiwal.android.models.notification

data class NotificationData(
    val status: String?,
    val notificationlist: List<Notificationlist>?
)
