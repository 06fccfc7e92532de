package official.khaiwal.android.models.registration

/**
 * Answer of userRegistration.php; msg carries the failure text.
 */
data class RegistrationDetails(
    val status: String?,
    val msg: String?
)
