/*
 * Shows a read-only list of game rates, one row per GameRate with the game name and its amount in
 * rupees.
 */
package official.khaiwal.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import official.khaiwal.android.R
import official.khaiwal.android.models.delhi.rate.GameRate

class GameRateListAdapter(private var gameRateList: List<GameRate>) : RecyclerView.Adapter<GameRateListAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_game_rates, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val rate = gameRateList[position]
        // The separator is appended here, so a game named "X" shows as "X : ".
        holder.tvGame.text = rate.gameName+" : "
        // The amount is joined as text after the rupee sign; an amount of 95 shows as "₹95".
        holder.tvRate.text = "₹"+rate.gameAmount
    }

    override fun getItemCount(): Int {
        return gameRateList.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvGame: TextView = view.findViewById(R.id.tvGame)
        var tvRate: TextView = view.findViewById(R.id.tvRate)
    }

}
