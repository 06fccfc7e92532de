package official.khaiwal.android.models.game_rate

import official.khaiwal.android.models.delhi.rate.GameRate

/**
 * Answer of gameRate.php.
 */
data class GameRateData(
    val status: String?,
    val gameRateList: List<GameRate>?
)
