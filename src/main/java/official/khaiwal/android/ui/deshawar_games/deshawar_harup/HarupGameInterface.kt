/*
 * Declares a Harup screen's footer reload and a toast hook, which does nothing by default.
 */
package official.khaiwal.android.ui.deshawar_games.deshawar_harup

interface HarupGameInterface {
    fun showToastMessage(msg: String){
    }
    fun reloadHarupFooterView()
}
