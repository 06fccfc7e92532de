package official.khaiwal.android.models.profile

/**
 * Answer of membeProfileDetails.php. profile_details stays a nullable val so callers can smart
 * cast it after a null check; message carries the failure text.
 */
data class ProfileDetails(
    val status: String?,
    val message: String?,
    val profile_details: List<ProfileData>?
)
