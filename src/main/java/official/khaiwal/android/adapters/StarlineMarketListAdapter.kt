/*
 * Fills each cell_sl_market row from a StarLineMarket with its name, time, winning number and an
 * open or closed status. Whether the play control works depends first on the member_status in
 * SharedData.profileDetails and then on the market's own active_status. Taps on an open market go
 * back to the delegate as a list position. The context field is set in onCreateViewHolder and read
 * in onBindViewHolder, so binding relies on at least one holder having been created first.
 */
package official.khaiwal.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.R
import official.khaiwal.android.models.starline.market.StarLineMarket
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.home.ListViewActionsInterface
import official.khaiwal.android.utils.Utilities

class StarlineMarketListAdapter(
    private val marketList: List<StarLineMarket>,
    private val delegate: ListViewActionsInterface
) :
    RecyclerView.Adapter<StarlineMarketListAdapter.MyViewHolder>() {
    /**
     * Assigned from the parent in onCreateViewHolder and then used for drawables, colours,
     * animation and vibration while binding.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_sl_market, parent, false)
        context = parent.context
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val market = marketList[position]
        holder.tvName.text = market.market_name
        holder.tvTime.text = market.market_time
        holder.tvResult.text = market.getWinningNumberStarLine()
        // Both checks ignore case because of lowercase(). A null profileDetails or member_status
        // makes the left side null, which goes to the else branch.
        if (SharedData.profileDetails?.member_status?.lowercase() == "active") {
            if (market.active_status.lowercase() == "active") {
                holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_sl_open))
                holder.tvStatus.text = "Running Now"
                Utilities.animateText(holder.tvStatus, context)
                holder.tvStatus.setTextColor(context.getColor(R.color.green))
                holder.imgPlay.setImageDrawable(context.getDrawable(R.drawable.ic_sl_play_enable))
                holder.tvPlay.setTextColor(context.getColor(R.color.green))
                // The listener captures the position given at bind time, so the delegate receives
                // the index this row had when it was last bound.
                holder.llPlay.setOnClickListener() {
                    delegate.onItemClick(position)
                }
            } else {
                holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_sl_close))
                holder.tvStatus.text = "Closed for Today"
                holder.tvStatus.setTextColor(context.getColor(R.color.red))
                holder.imgPlay.setImageDrawable(context.getDrawable(R.drawable.ic_sl_play_disable))
                holder.tvPlay.setTextColor(context.getColor(R.color.txtColorGray))
                // A closed market only vibrates the phone on tap and never calls the delegate.
                holder.llPlay.setOnClickListener() {
                    Utilities.vibratePhone(context)
                }
            }
        } else {
            // INVISIBLE hides the play area but keeps its space in the row layout, unlike GONE.
            holder.llPlay.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return marketList.size
    }

    /**
     * Looks up each child view once per inflated cell, so binding does not repeat findViewById
     * calls.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgStatus: ImageView = view.findViewById(R.id.imgvMarketStatus)
        var tvTime: TextView = view.findViewById(R.id.tvTime)
        var tvName: TextView = view.findViewById(R.id.tvName)
        var tvStatus: TextView = view.findViewById(R.id.tvStatus)
        var tvResult: TextView = view.findViewById(R.id.tvResult)
        var llPlay: LinearLayout = view.findViewById(R.id.llPlay)
        var imgPlay: ImageView = view.findViewById(R.id.imgPlay)
        var tvPlay: TextView = view.findViewById(R.id.tvPlay)
    }
}
