/*
 * Gson model for admin details, filled from the JSON key "admin_Details".
 */
package official.khaiwal.android.models.admin

import com.google.gson.annotations.SerializedName

data class  AdminDetails(
    @SerializedName("admin_Details")
    val adminData: List<AdminData>,
    val status: String
)
