/*
 * Callbacks that a market list row uses to report taps to its host.
 */
package official.khaiwal.android.ui.home

interface ListViewActionsInterface {
    fun onItemClick(pos: Int)
    fun resultChartButtonClicked(url: String)
}
