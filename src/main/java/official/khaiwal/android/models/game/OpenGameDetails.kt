package official.khaiwal.android.models.game

/**
 * Answer of openGame.php, delhiGame.php and starLineBid.php; message carries the failure text.
 */
data class OpenGameDetails(
    val status: String?,
    val message: String?
)
