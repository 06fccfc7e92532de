/*
 * One market row; only marketId and marketActiveStatus are declared non-null.
 */
package official.khaiwal.android.models.market

data class Market(
    val marketId: String,
    val marketName: String?,
    val marketOpenTime: String?,
    val marketCloseTime: String?,
    val marketTodayOpenNumber: String?,
    val marketActiveStatus: String
)
