/*
 * Shows each Delhi market as a row with its name, open time, yesterday's and today's numbers, and
 * a status badge. The badge and the play button follow the market's status. The play row is
 * visible only when the signed-in profile's member status is active. Play taps on an open market
 * go back to the delegate as the row position; taps on a closed market only vibrate the phone.
 */
package official.khaiwal.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import official.khaiwal.android.R
import official.khaiwal.android.models.delhi.market.DelhiMarket
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.home.ListViewActionsInterface
import official.khaiwal.android.utils.Utilities

class DelhiMarketListAdapter(
    private var marketList: List<DelhiMarket>,
    private val delegate: ListViewActionsInterface
) : RecyclerView.Adapter<DelhiMarketListAdapter.MyViewHolder>() {

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, so a holder must be created before
     * any bind touches it.
     */
    lateinit var context: Context
    var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_game_list_v2, parent, false)
        context = parent.context
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Throws if position is outside marketList; getItemCount keeps RecyclerView within its
        // size.
        val market = marketList[position]
        holder.tvName.text = market.marketName
        holder.tvPrev.text = market.delhiNumberYesterday
        holder.tvToday.text = market.delhiNumber
        holder.tvTime.text = market.marketOpenTime
        // Both number fields are animated on every bind, including when a recycled row is bound
        // again.
        Utilities.animateText(holder.tvPrev, context)
        Utilities.animateText(holder.tvToday, context)
        // The status is lowercased first, so "Active" and "ACTIVE" also count as open; every other
        // value, including an empty one, falls into the closed branch.
        when (market.marketActiveStatus.lowercase()) {
            "active" -> {
                holder.tvStaus.text = "Betting Open"
                holder.tvStaus.background = context.getDrawable(R.drawable.play_green_v2)
                (holder.tvTime.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 10, 0)
                // The listener captures the position given to this bind and reports that index,
                // not the holder's current adapter position.
                holder.imgBtnPlay.setOnClickListener {
                    delegate.onItemClick(position)
                }
            }
            else -> {
                holder.tvStaus.text = "Betting Close"
                holder.tvStaus.background = context.getDrawable(R.drawable.play_red_v2)
                (holder.tvTime.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
                // Replaces any earlier click listener, so a recycled row that was open no longer
                // calls the delegate.
                holder.imgBtnPlay.setOnClickListener {
                    Utilities.vibratePhone(context)
                }
            }
        }
        // A null profile or null member status goes to else and hides the play row.
        when (SharedData.profileDetails?.member_status?.lowercase()) {
            "active" -> {
                holder.llPlay.visibility = View.VISIBLE
            }
            else -> {
                holder.llPlay.visibility = View.GONE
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
        var tvStaus: TextView = itemView.findViewById(R.id.tvStatus)
        var imgBtnPlay: ImageButton = itemView.findViewById(R.id.imgBtnPlay)
        var llPlay: LinearLayout = itemView.findViewById(R.id.ll_play)

    }
}
