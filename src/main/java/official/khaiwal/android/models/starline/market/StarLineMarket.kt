package official.khaiwal.android.models.starline.market

data class StarLineMarket(
    val market_id: String?,
    val market_name: String?,
    val market_time: String?,
    val active_status: String,
    val market_result_pana: String?,
    val market_result_digit: String?
) {
    /**
     * "<pana>-<digit>", e.g. "128-1", or "***-*" while either part of the result is missing.
     */
    fun getWinningNumberStarLine(): String =
        if (market_result_pana.isNullOrEmpty() || market_result_digit.isNullOrEmpty()) "***-*"
        else "$market_result_pana-$market_result_digit"
}
