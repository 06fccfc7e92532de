/*
 * Shows 100 jodi rows, numbered 00 to 99, each with an amount field. Binding turns the position
 * into a two-digit number and uses it both as the label and as the shared jodi bet map key to
 * restore the field's text. It then attaches a GenericTextWatcher that writes later edits back
 * under the same key and reloads the delegate's footer.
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
import official.khaiwal.android.ui.deshawar_games.deshawar_jodi.JodiGameInterface

class JodiListAdapter(
    val delegate: JodiGameInterface,
    val minBet: Int,
    val maxBet: Int
) :
    RecyclerView.Adapter<JodiListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_jodi_digit, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: JodiListAdapter.MyViewHolder, position: Int) {
        var number = "" + position
        // Position 3 becomes "03", the same key GenericTextWatcher derives from a tag of 3.
        if (position<10) {
            number = "0" + position
        }
        holder.tvDigit.text = number
        // The tag is set before setText, so a watcher left from the previous bind writes under
        // this row's key.
        holder.etDigit.tag = position
        if (SharedData.jodiBettingData.keys.contains(number)){
            holder.etDigit.setText(SharedData.jodiBettingData.get(number))
        }else{
            holder.etDigit.setText("")
        }
        // A rebound row drops the watcher of its earlier bind, so each field has one.
        holder.watcher?.let { holder.etDigit.removeTextChangedListener(it) }
        holder.etDigit.addTextChangedListener(
            GenericTextWatcher(
                holder.etDigit,
                delegate,
                minBet,
                maxBet
            ).also { holder.watcher = it }
        )
    }

    override fun getItemCount(): Int {
        // 100 rows cover every two-digit key from 00 to 99.
        return 100
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvDigit : TextView = view.findViewById(R.id.tvDigit)
        var etDigit : EditText = view.findViewById(R.id.etDigit)
        /**
         * Holds the watcher added at the last bind so the next bind can remove it.
         */
        var watcher : GenericTextWatcher? = null
    }
}
