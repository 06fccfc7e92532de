package official.khaiwal.android.models.market

/**
 * Answer of getMarketDetails.php.
 */
data class MarketList(
    val status: String?,
    val marketList: List<Market>?
)
