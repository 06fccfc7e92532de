/*
 * Lists DelhiBet entries as cell_delhi_bet rows showing the number and the amount prefixed by the
 * rs string, each with a remove button. The adapter removes nothing itself: the button passes the
 * row position to DelhiRecyclerViewDelegate. reloadBetList then swaps in a new list and redraws
 * every row.
 */
package official.khaiwal.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import official.khaiwal.android.R
import official.khaiwal.android.models.delhi.DelhiBet
import official.khaiwal.android.ui.delhi.DelhiRecyclerViewDelegate

class DelhiBetListAdapter(
    private var betList: ArrayList<DelhiBet>,
    private val delegate:DelhiRecyclerViewDelegate
): RecyclerView.Adapter<DelhiBetListAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvNum: TextView = view.findViewById(R.id.tvNum)
        var tvAmount : TextView = view.findViewById(R.id.tvAmount)
        var btnRemove : ImageButton = view.findViewById(R.id.btnRemove)

    }

    /**
     * Captured in onCreateViewHolder and used for getString during binding.
     */
    lateinit var context : Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelhiBetListAdapter.MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_delhi_bet, parent, false)
        context = parent.context
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: DelhiBetListAdapter.MyViewHolder, position: Int) {
        holder.tvNum.text = betList[position].num
        holder.tvAmount.text = context.getString(R.string.rs) + betList[position].amount
        // The index passed is the position at bind time and points into betList.
        holder.btnRemove.setOnClickListener { delegate.deleteBetClicked(position) }

    }

    override fun getItemCount(): Int {
        return betList.size
    }

    /**
     * Keeps the given list reference without copying it and calls notifyDataSetChanged, so every
     * row rebinds and each remove button gets its current position.
     */
    fun reloadBetList(betList:ArrayList<DelhiBet>){
        this.betList = betList
        this@DelhiBetListAdapter.notifyDataSetChanged()
    }
}
