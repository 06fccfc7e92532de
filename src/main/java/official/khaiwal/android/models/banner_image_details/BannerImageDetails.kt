/*
 * Banner list response whose Alloffercode list is nullable, so callers must null-check it.
 */
package official.khaiwal.android.models.banner_image_details

import com.google.gson.annotations.SerializedName

data class BannerImageDetails(
    @SerializedName("Alloffercode")
    val alloffercode: List<BannerImage>?,
    val status: String
)
