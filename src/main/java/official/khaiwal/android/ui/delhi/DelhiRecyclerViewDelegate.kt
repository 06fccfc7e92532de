/*
 * Callback contract for a host that deletes a bet by position and reloads the footer.
 */
package official.khaiwal.android.ui.delhi

interface DelhiRecyclerViewDelegate {
    fun deleteBetClicked(pos: Int)
    fun reloadFooterView()
}
