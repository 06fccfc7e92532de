/*
 * Copies edits from one digit's input field into SharedData.bettingData and then tells the
 * delegate to reload its footer. The view's tag picks which entry of the list is the key.
 */
package official.khaiwal.android.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.game.RecyclerViewDelegate

open class GenericTextWatcher(
    private val view: View, // its tag holds the 1-based index into list
    private val list: Array<String>,
    private val delegate: RecyclerViewDelegate
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(editalbe: Editable) {
        // The tag is the one-based index set by the adapter, so a tag of 3 reads list[2]; a
        // missing or non-Int tag makes the cast throw.
        val digit = list[view.tag as Int - 1]
        val textInput = editalbe.toString()
        // Clearing the field removes the digit's entry instead of storing an empty amount.
        if (textInput.isEmpty()) {
            if (SharedData.bettingData.keySet().contains(digit)) {
                SharedData.bettingData.remove(digit)
            }
        } else {
            // The raw text is stored as a string property and replaces any earlier amount for the
            // same digit.
            SharedData.bettingData.addProperty(digit, textInput)
        }
        // Called after every edit, including removals, so the footer sees the updated bettingData.
        delegate.reloadFooterView()
    }
}
