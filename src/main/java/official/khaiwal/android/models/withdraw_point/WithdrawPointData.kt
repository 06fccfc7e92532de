/*
 * Reply to a withdrawal request, where the JSON key "Message" fills message.
 */
package official.khaiwal.android.models.withdraw_point

import com.google.gson.annotations.SerializedName

data class WithdrawPointData (
    @SerializedName("Message")
    val message: String,
    val status: String)
