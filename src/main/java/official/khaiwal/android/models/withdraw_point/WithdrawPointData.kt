package official.khaiwal.android.models.withdraw_point

data class WithdrawPointData (
    val Message: String,
    val status: String)
