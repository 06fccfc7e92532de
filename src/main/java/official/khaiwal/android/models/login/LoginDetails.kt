package official.khaiwal.android.models.login

/**
 * Answer of userLogin.php, also saved as JSON under "keyLoginDetails". message carries the
 * failure text.
 */
data class LoginDetails(
    val status: String?,
    val message: String?,
    val member_id: String?,
    val name: String?,
    val mobile: String?
)
