/*
 * One game's rate: a name paired with its amount, both text.
 */
package official.khaiwal.android.models.delhi.rate

data class GameRate(
    val gameName: String?,
    val gameAmount: String?
)
