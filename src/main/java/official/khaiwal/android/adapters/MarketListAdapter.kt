/*
 * Binds a list of Market records into cell_market_v1 rows for a RecyclerView, and fills the name,
 * open time, close time and today's open number on every row. Whether a row also gets a status
 * label, a status icon and click actions depends on two things: the member status held in
 * SharedData's profile details, and each market's own status string. Clicks go to the
 * ListViewActionsInterface delegate, either as a row position or as a result chart address built
 * from the market id. The delegate must therefore resolve positions against the same list it
 * passed in.
 */
package official.khaiwal.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.R
import official.khaiwal.android.models.market.Market
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.home.ListViewActionsInterface
import official.khaiwal.android.utils.Utilities

/**
 * marketList is read on every bind and in getItemCount. The adapter never replaces it, so showing
 * new markets means building a new adapter.
 */
class MarketListAdapter(private var marketList: List<Market>, private val delegate: ListViewActionsInterface) :
    RecyclerView.Adapter<MarketListAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: TextView = view.findViewById(R.id.tvName)
        var tvOpen: TextView = view.findViewById(R.id.tvOpen)
        var tvClose: TextView = view.findViewById(R.id.tvClose)
        var tvResult: TextView = view.findViewById(R.id.tvResult)
        var tvStatus: TextView = view.findViewById(R.id.tvStatus)
        var imgBtnHistory: ImageButton = view.findViewById(R.id.imgBtnHistory)
        var imgBtnStatus: ImageButton = view.findViewById(R.id.imgBtnStatus)
    }

    /**
     * Assigned from the parent in onCreateViewHolder. onBindViewHolder depends on that, and it
     * works because RecyclerView creates a holder before binding it.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_market_v1, parent, false)
        context = parent.context;
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = marketList[position];
        holder.tvName.text = item.marketName;
        holder.tvOpen.text = item.marketOpenTime;
        holder.tvClose.text = item.marketCloseTime;
        holder.tvResult.text = item.marketTodayOpenNumber;
        // Reset to white on every bind, so a recycled row that was green or red does not carry its
        // old colour into a non-member row.
        holder.tvStatus.setTextColor(context.getColor(R.color.white))
        // Market status and actions are only shown to active members
        if (SharedData.profileDetails?.member_status?.lowercase() == "active") {
            Utilities.animateText(holder.tvResult, context)
            // The status check ignores case, so "Active" and "ACTIVE" both match. "close" also
            // gets the running icon and a green label, and any other value falls through to the
            // closed branch.
            if (item.marketActiveStatus.lowercase() == "active") {
                holder.imgBtnStatus.setImageResource(R.drawable.ic_game_running)
                holder.tvStatus.text = "Market Running"
                holder.tvStatus.setTextColor(context.getColor(R.color.green))
                holder.imgBtnStatus.setOnClickListener {
                    // The lambda captures the position at bind time, and that index into
                    // marketList is what the delegate receives.
                    delegate.onItemClick(position)
                }
            } else  if (item.marketActiveStatus.lowercase() == "close") {
                holder.imgBtnStatus.setImageResource(R.drawable.ic_game_running)
                holder.tvStatus.text = "Market Running Close Time"
                holder.tvStatus.setTextColor(context.getColor(R.color.green))
                holder.imgBtnStatus.setOnClickListener {
                    delegate.onItemClick(position)
                }
            } else {
                // Closed markets get the closed icon, a red label and a tap that only vibrates the
                // phone. No delegate call is made.
                holder.imgBtnStatus.setImageResource(R.drawable.ic_game_close)
                holder.tvStatus.text = "Market Closed"
                holder.tvStatus.setTextColor(context.getColor(R.color.red))
                holder.imgBtnStatus.setOnClickListener {
                    Utilities.vibratePhone(context)
                }
            }
            holder.imgBtnHistory.setOnClickListener {
                // The market id goes into the chart address as the market_id query parameter, and
                // the delegate decides how to open the address.
                val url =
                    "https://app.example/views/resultChart.php?market_id=${item.marketId}"
                delegate.resultChartButtonClicked(url)
            }
        } else {
            holder.imgBtnStatus.visibility = View.INVISIBLE
            holder.tvStatus.visibility = View.INVISIBLE
            holder.tvStatus.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return marketList.size;
    }
}
