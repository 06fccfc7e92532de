package official.khaiwal.android.models.push_notification

/**
 * Answer of sendNotficationDetails.php. A non-empty message names the FCM topic to subscribe to.
 */
data class PushTokenDetails(
    val message: String
)
