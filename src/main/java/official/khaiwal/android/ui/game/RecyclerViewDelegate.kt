/*
 * Callbacks for reloading a footer view and reporting a selected pana position.
 */
package official.khaiwal.android.ui.game

interface RecyclerViewDelegate {
    fun reloadFooterView()
    fun panaSelected(pos : Int)
}
