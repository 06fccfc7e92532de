/*
 * Shows a list of GameRate entries in cell_game_sl_rates rows, each as the game name followed by "
 * : " and its amount prefixed with ₹. The list is set once at construction, and this class has no
 * method to change it.
 */
package official.khaiwal.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.R
import official.khaiwal.android.models.delhi.rate.GameRate

class DelhiGameRateListAdapter(private var gameRateList: List<GameRate>) :
    RecyclerView.Adapter<DelhiGameRateListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_game_sl_rates, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: DelhiGameRateListAdapter.MyViewHolder, position: Int) {
        // For example, gameName "Single" and gameAmount 10 give the texts "Single : " and "₹10".
        holder.tvGame.text= gameRateList[position].gameName +" : "
        holder.tvRate.text= "₹" + gameRateList[position].gameAmount
    }

    override fun getItemCount(): Int {
        return  gameRateList.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvGame: TextView = view.findViewById(R.id.tvGame)
        var tvRate: TextView = view.findViewById(R.id.tvRate)
    }
}
