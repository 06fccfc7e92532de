/*
 * Shows StarLineRate entries as rows of cell_game_sl_rates, each pairing a game name with its
 * rate. The rows have no click handling and need no context.
 */
package official.khaiwal.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.R
import official.khaiwal.android.models.starline.rate.StarLineRate

class StarlineGameRateListAdapter(private var gameRateList: List<StarLineRate>) :
    RecyclerView.Adapter<StarlineGameRateListAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvGame: TextView = view.findViewById(R.id.tvGame)
        var tvRate: TextView = view.findViewById(R.id.tvRate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_game_sl_rates, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = gameRateList[position];
        // The separator is appended here rather than in the layout, so a name "Single" is
        // displayed as "Single : ".
        holder.tvGame.text = item.gameName + " : "
        holder.tvRate.text = "\u20b9" + item.gameRate;
    }

    override fun getItemCount(): Int {
        return gameRateList.size;
    }

}
