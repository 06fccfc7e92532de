package official.khaiwal.android.models.banner_image_details

/**
 * Alloffercode is nullable, so callers must handle a response with no list.
 */
data class BannerImageDetails(
    val Alloffercode: List<BannerImage>?,
    val status: String
)
