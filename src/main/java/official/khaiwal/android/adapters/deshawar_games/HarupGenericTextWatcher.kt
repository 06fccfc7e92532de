/*
 * Does the same job as the jodi watcher, but for the harup grid. After each edit it writes the
 * field's text into the shared jodi bet map under the row's tag, or drops that entry when the
 * field is emptied. It then asks the delegate to reload the harup footer.
 */
package official.khaiwal.android.adapters.deshawar_games

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.deshawar_games.deshawar_harup.HarupGameInterface

class HarupGenericTextWatcher(
    private val view: View,
    private val delegate: HarupGameInterface,
    val minBet: Int,
    val maxBet: Int
) :
    TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        val betNumberInt = view.tag as Int
        // Keys are the plain row index with no zero padding, so rows 0 to 19 give keys "0" through
        // "19".
        val betNumber = betNumberInt.toString()
        val amount = editable.toString()
        if (amount.length==0){
            // The footer reloads on clearing only if an entry was actually removed.
            if ( SharedData.jodiBettingData.keys.contains(betNumber) ){
                SharedData.jodiBettingData.remove(betNumber)
                delegate.reloadHarupFooterView()
            }
        }else{
            SharedData.jodiBettingData.put(betNumber, amount)
            delegate.reloadHarupFooterView()
        }
    }
}
