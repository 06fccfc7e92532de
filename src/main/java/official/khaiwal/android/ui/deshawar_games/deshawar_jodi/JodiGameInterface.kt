/*
 * Implemented by JodiGameActivity to refresh its total footer and show error toasts.
 */
package official.khaiwal.android.ui.deshawar_games.deshawar_jodi

interface JodiGameInterface {
    fun reloadFooterView()
    fun showToastMessage(msg: String)
}
