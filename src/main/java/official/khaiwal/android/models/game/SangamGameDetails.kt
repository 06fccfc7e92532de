package official.khaiwal.android.models.game

/**
 * Answer of sangamBat.php; message carries the failure text.
 */
data class SangamGameDetails(
    val status: String?,
    val message: String?
)
