/*
 * Delhi market record in which every field is a String, including the times and the minimum and
 * maximum bet amounts, so comparing them as numbers needs parsing first.
 */
package official.khaiwal.android.models.delhi.market

data class DelhiMarket(
    val delhiNumber: String,
    val marketActiveStatus: String,
    val marketId: String,
    val marketName: String,
    val marketOpenTime: String,
    val market_type: String,
    val time: String,
    val delhiNumberYesterday: String,
    val maximum_bet_amount: String,
    val minimum_bet_amount: String
)
