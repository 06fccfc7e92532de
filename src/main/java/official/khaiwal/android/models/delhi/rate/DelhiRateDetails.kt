package official.khaiwal.android.models.delhi.rate

/**
 * Answer of gameRateDelhi.php. gameRateList is non-null because the rate screen passes it on as
 * a List<GameRate>.
 */
data class DelhiRateDetails(
    val status: String?,
    val gameRateList: List<GameRate>
)
