/*
 * Market list response carrying a status and a DelhiRate value, kept as strings.
 */
package official.khaiwal.android.models.delhi.market

data class DelhiMarketDetails(
    val marketList: List<DelhiMarket>,
    val status: String,
    val DelhiRate: String
)
