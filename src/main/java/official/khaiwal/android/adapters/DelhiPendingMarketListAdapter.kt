/*
 * Lists pending Delhi markets with their name, open time, and yesterday's and today's numbers.
 * Each row gets one of four background drawables picked from its position, so the backgrounds
 * repeat in the same order down the list. There are no click handlers, and the list is fixed when
 * the adapter is built.
 */
package official.khaiwal.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import official.khaiwal.android.R
import official.khaiwal.android.models.delhi.market.DelhiMarket

class DelhiPendingMarketListAdapter(
    private var marketList: List<DelhiMarket>
) : RecyclerView.Adapter<DelhiPendingMarketListAdapter.MyViewHolder>() {

    /**
     * Assigned when the first holder is inflated; onBindViewHolder reads it for getDrawable, so
     * binding depends on onCreateViewHolder having run.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_pending_delhi_market, parent, false)
        context = parent.context
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val market = marketList[position]
        holder.tvName.text = market.marketName
        holder.tvPrev.text = market.delhiNumberYesterday
        holder.tvToday.text = market.delhiNumber
        holder.tvTime.text = market.marketOpenTime
        // Cycle through the four backgrounds
        var rem = position
        // Positions 0 to 3 are already their own remainder, so this gives the same result as
        // position % 4 for every non-negative position. For example, position 6 gives 2 and uses
        // ic_random_bg_3.
        if (position > 3) {
            rem = position % 4
        }
        // No else branch is needed because rem is always 0 to 3 for the non-negative positions
        // RecyclerView passes.
        when(rem) {
            0 -> {
                holder.bgView.background = context.getDrawable(R.drawable.ic_random_bg_1)
            }
            1 -> {
                holder.bgView.background = context.getDrawable(R.drawable.ic_random_bg_2)
            }
            2 -> {
                holder.bgView.background = context.getDrawable(R.drawable.ic_random_bg_3)
            }
            3 -> {
                holder.bgView.background = context.getDrawable(R.drawable.ic_random_bg_4)
            }
        }
    }

    override fun getItemCount(): Int {
        return marketList.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvTitle)
        var tvTime: TextView = itemView.findViewById(R.id.tvTime)
        var tvPrev: TextView = itemView.findViewById(R.id.tvPrev)
        var tvToday: TextView = itemView.findViewById(R.id.tvToday)
        var bgView: ConstraintLayout = itemView.findViewById(R.id.bgView)
    }


}
