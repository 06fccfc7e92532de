/*
 * Shows a fixed grid of 20 harup rows, each pairing a digit label with an amount field. Binding a
 * row restores the field's text from the shared jodi bet map, using the row index as the key. It
 * then attaches a HarupGenericTextWatcher that writes later edits back to that map and triggers
 * the delegate's footer reload. The field's tag carries the row index that the watcher reads.
 */
package official.khaiwal.android.adapters.deshawar_games

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import official.khaiwal.android.R
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.deshawar_games.deshawar_harup.HarupGameInterface

class HarupListAdapter(
    private val delegate: HarupGameInterface,
    private val minBet: Int,
    private val maxBet: Int
) :
    RecyclerView.Adapter<HarupListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_digit, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: HarupListAdapter.MyViewHolder, position: Int) {
        // The unpadded index matches the key that HarupGenericTextWatcher builds from the same
        // tag.
        val key = position.toString()
        // The label comes from the paired digit list, so position 5 shows "2" and position 6 shows
        // "3".
        holder.tvDigit.text = getDigitList().get(position)
        // The tag is set before setText because the watcher from the previous bind is still
        // attached at that point. That watcher then reads the new row and rewrites the same value
        // under the new key, rather than the old one.
        holder.etDigit.tag = position
        if (SharedData.jodiBettingData.keys.contains(key)){
            holder.etDigit.setText(SharedData.jodiBettingData.get(key))
        }else{
            holder.etDigit.setText("")
        }
        // A rebound row drops the watcher of its earlier bind, so each field has one.
        holder.watcher?.let { holder.etDigit.removeTextChangedListener(it) }
        holder.etDigit.addTextChangedListener(
            HarupGenericTextWatcher(
                holder.etDigit,
                delegate,
                minBet,
                maxBet
            ).also { holder.watcher = it }
        )
    }

    override fun getItemCount(): Int {
        // 20 rows match the 20 entries of getDigitList, so positions run from 0 to 19.
        return 20
    }

    // Each digit appears twice: one row per position
    fun getDigitList(): ArrayList<String> {
        // A new list is built on every call, so each bind allocates all 20 strings again.
        val digitList = ArrayList<String>()
        digitList.add("0")
        digitList.add("0")
        digitList.add("1")
        digitList.add("1")
        digitList.add("2")
        digitList.add("2")
        digitList.add("3")
        digitList.add("3")
        digitList.add("4")
        digitList.add("4")
        digitList.add("5")
        digitList.add("5")
        digitList.add("6")
        digitList.add("6")
        digitList.add("7")
        digitList.add("7")
        digitList.add("8")
        digitList.add("8")
        digitList.add("9")
        digitList.add("9")
        return digitList
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvDigit : TextView = view.findViewById(R.id.tvDigit)
        var etDigit : EditText = view.findViewById(R.id.etDigit)
        /**
         * Holds the watcher added at the last bind so the next bind can remove it.
         */
        var watcher : HarupGenericTextWatcher? = null
    }
}
