/*
 * One banner offer entry with its id, image value and link URL.
 */
package official.khaiwal.android.models.banner_image_details

data class BannerImage(
    val offerid: String,
    val offerimages: String,
    val url: String
)
