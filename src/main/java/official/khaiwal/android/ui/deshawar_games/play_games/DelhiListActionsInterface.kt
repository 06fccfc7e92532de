/*
 * Single callback through which a list reports the position of a tapped row.
 */
package official.khaiwal.android.ui.deshawar_games.play_games

interface DelhiListActionsInterface {
    fun onItemClick(pos: Int)
}
