/*
 * Builds an entry grid for one game type: each row shows a digit label and an input field for that
 * digit's amount. The amounts live in SharedData.bettingData, keyed by the digit string. A
 * GenericTextWatcher on each field writes edits back there and asks the delegate to refresh its
 * footer. The digit list is chosen again in getItemCount from the optional pana, and
 * onBindViewHolder reads that list.
 */
package official.khaiwal.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import official.khaiwal.android.R
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.game.RecyclerViewDelegate
import official.khaiwal.android.utils.Constants

class DigitListAdapter(
    private val gameType: Constants.GameType,
    private val pana: Int = -1,
    private val delegate: RecyclerViewDelegate
) : RecyclerView.Adapter<DigitListAdapter.MyViewHolder>() {
    /**
     * Starts as the full digit list but is overwritten whenever getItemCount runs.
     */
    var digits = gameType.digits

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDigit: TextView = itemView.findViewById(R.id.tvDigit)
        var etDigit: EditText = itemView.findViewById(R.id.etDigit)
        /**
         * Kept so the next bind can detach this watcher before adding a new one.
         */
        var watcher: GenericTextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_digit, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvDigit.text = digits[position]
        // Stored one-based; GenericTextWatcher subtracts 1 to find the digit in the list.
        holder.etDigit.tag = position + 1
        // bettingData is read as a Gson JsonObject; an existing entry is shown as an int, and a
        // missing one clears the field left over from a recycled row.
        SharedData.bettingData[digits[position]]?.let {
            holder.etDigit.setText("${it.asInt}")
        } ?: kotlin.run {
            holder.etDigit.setText("")
        }
        // A rebound row drops the watcher of its earlier bind, so each field has one.
        holder.watcher?.let { holder.etDigit.removeTextChangedListener(it) }
        holder.etDigit.addTextChangedListener(
            GenericTextWatcher(holder.etDigit, digits, delegate).also { holder.watcher = it }
        )
    }

    override fun getItemCount(): Int {
        // Runs on every count query. A pana other than -1 swaps the list to
        // gameType.getPana(pana), and later binds then index into that list.
        digits = when (pana) {
            -1 -> {
                gameType.digits
            }
            else -> {
                gameType.getPana(pana)
            }
        }
        return digits.size
    }
}
