/*
 * Binds a fixed list of TransectionHistory records to cell_wallet_history rows. Each row shows the
 * market, the game and number, the date and a signed rupee amount. The sign and colour come from
 * transaction_type: "add" in any letter case gives a green plus, while any other value or null
 * gives a red minus. The list is set only at construction, and no method replaces it.
 */
package official.khaiwal.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.R
import official.khaiwal.android.models.history.TransectionHistory

class BettingHistoryListAdapter(

    private var list: List<TransectionHistory>

) :
    RecyclerView.Adapter<BettingHistoryListAdapter.MyViewHolder>() {
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvMarket: TextView = view.findViewById(R.id.tvMarket)
        var tvDetails: TextView = view.findViewById(R.id.tvDetails)
        var tvDate : TextView = view.findViewById(R.id.tvDate)
        var tvPoint: TextView = view.findViewById(R.id.tvPoint)

    }

    /**
     * Set from the parent in onCreateViewHolder and read in onBindViewHolder for colours, which
     * works because RecyclerView creates a holder before binding it.
     */
    lateinit var context : Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_wallet_history, parent, false)
        context = parent.context
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = list[position]
        holder.tvMarket.text = data.market_name

        val betType = if(data.bet_type != null) " - " + data.bet_type + " - " else ""

        // Game name and bet number are joined with a spaced dash; for example, "Jodi" and "45"
        // give "Jodi  -  45".
        holder.tvDetails.text = data.game_name + "  -  " + data.bat_number

        holder.tvDate.text = data.transaction_update_date

        // The null check comes first because lowercase() needs a non-null string. For example,
        // "ADD" lowercases to "add" and shows "+ ₹" and the amount in green.
        if(data.transaction_type != null){
            when(data.transaction_type.lowercase()){
                "add" -> {
                    holder.tvPoint.text = "+ ₹" + data.transaction_amount
                    holder.tvPoint.setTextColor(context.getColor(R.color.green))
                }
                else -> {
                    holder.tvPoint.text = "- ₹" + data.transaction_amount
                    holder.tvPoint.setTextColor(context.getColor(R.color.red))
                }
            }
        }else {
            // A null type gets the same red debit styling as any type other than "add".
            holder.tvPoint.text = "- ₹" + data.transaction_amount
            holder.tvPoint.setTextColor(context.getColor(R.color.red))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
