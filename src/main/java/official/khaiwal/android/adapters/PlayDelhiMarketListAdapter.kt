/*
 * Lists DelhiMarket entries in cell_play_delhi_market rows, showing the name, the open time and a
 * play button. The button's tint, label and click action follow the market's status. An active
 * market turns the button green and sends the row position to the DelhiListActionsInterface
 * delegate. Any other status turns it red, labels it Close and makes a tap only vibrate the phone.
 */
package official.khaiwal.android.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.R
import official.khaiwal.android.models.delhi.market.DelhiMarket
import official.khaiwal.android.ui.deshawar_games.play_games.DelhiListActionsInterface
import official.khaiwal.android.utils.Utilities

class PlayDelhiMarketListAdapter(private var marketList: List<DelhiMarket>, private val delegate: DelhiListActionsInterface) :
    RecyclerView.Adapter<PlayDelhiMarketListAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: TextView = view.findViewById(R.id.tvName)
        var tvTime: TextView = view.findViewById(R.id.tvTime)
        var tvPlay: TextView = view.findViewById(R.id.tvPlay)
    }

    /**
     * Filled in onCreateViewHolder and read on bind for colours and vibration, so binding depends
     * on a holder having been created first.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_play_delhi_market, parent, false)
        context = parent.context;
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = marketList[position];
        holder.tvName.text = item.marketName;
        holder.tvTime.text = item.marketOpenTime;
        // Compared after lowercasing, so only "active" in any letter case enables play. "close"
        // and every other value go to the red branch.
        if (item.marketActiveStatus.lowercase() == "active") {
            // Both branches set the tint, the text and the listener, so a recycled row never keeps
            // the previous market's button state.
            holder.tvPlay.backgroundTintList=ColorStateList.valueOf(context.getColor(R.color.green))
            holder.tvPlay.text = "Play Game"
            holder.tvPlay.setOnClickListener {
                // The lambda captures the bind-time position, and the delegate resolves it against
                // the list it supplied.
                delegate.onItemClick(position)
            }
        } else  {
            holder.tvPlay.backgroundTintList=ColorStateList.valueOf(context.getColor(R.color.red))
            holder.tvPlay.text="Close"
            holder.tvPlay.setOnClickListener {
                Utilities.vibratePhone(context)
            }
        }
    }

    override fun getItemCount(): Int {
        return marketList.size;
    }
}
