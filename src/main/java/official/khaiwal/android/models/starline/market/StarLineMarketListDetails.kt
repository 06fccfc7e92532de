/*
 * A status with a StarLineMarket list whose type is declared non-null.
 */
package official.khaiwal.android.models.starline.market

data class StarLineMarketListDetails(
    val status: String?,
    val starLineMarketList: List<StarLineMarket>
)
