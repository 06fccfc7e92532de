/*
 * Keeps the shared jodi bet map in step with one bet field. After each edit it reads the row
 * number from the field's tag and builds a key from it. It then stores the typed text under that
 * key, or removes the key when the field is emptied. Each change to the map is followed by a call
 * asking the delegate to reload its footer.
 */
package official.khaiwal.android.adapters.deshawar_games

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.deshawar_games.deshawar_jodi.JodiGameInterface

class GenericTextWatcher(
    private val view: View,
    private val delegate: JodiGameInterface,
    private val minBet: Int,
    private val maxBet: Int
) :
    TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        // The view's tag holds the jodi number; keys are two-digit, zero-padded
        val betNumberInt = view.tag as Int
        var betNumber = betNumberInt.toString()
        // For example, a tag of 7 becomes key "07", while a tag of 42 stays "42".
        if (betNumberInt<10){
            betNumber = "0" + betNumberInt
        }
        val amount = editable.toString()
        if (amount.length==0){
            // Clearing a field that never held a bet leaves the map alone and skips the footer
            // reload.
            if ( SharedData.jodiBettingData.keys.contains(betNumber) ){
                SharedData.jodiBettingData.remove(betNumber)
                delegate.reloadFooterView()
            }
        }else{
            // The amount is kept as the raw typed text; put replaces any earlier amount for the
            // same key.
            SharedData.jodiBettingData.put(betNumber, amount)
            delegate.reloadFooterView()
        }
    }
}
