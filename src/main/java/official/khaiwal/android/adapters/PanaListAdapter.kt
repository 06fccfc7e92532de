/*
 * Renders a fixed set of ten digit cells, 0 through 9, and highlights the cell whose digit equals
 * the current pana value. Tapping a cell reports its digit to the RecyclerViewDelegate. Calling
 * updatePanaSelection stores a new value and redraws every cell, so the highlight moves to the new
 * digit.
 */
package official.khaiwal.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.R
import official.khaiwal.android.ui.game.RecyclerViewDelegate

class PanaListAdapter(private var pana:Int,private val delegate: RecyclerViewDelegate)
    : RecyclerView.Adapter<PanaListAdapter.MyViewHolder>() {
    /**
     * Nullable and set when views are created. If it is still null at bind time, the ?. call
     * leaves the cell without a highlight.
     */
    private var context: Context? = null
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var tvDigit:TextView= view.findViewById(R.id.tvPana)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view= LayoutInflater.from(parent.context).inflate(R.layout.cell_pana,parent,false)
        context = parent.context
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each cell's digit is simply its adapter position, so position 3 shows "3" and reports 3
        // when tapped.
        holder.tvDigit.text = position.toString()
        holder.tvDigit.setOnClickListener {
            delegate.panaSelected(position)
        }
        // Cleared before the check so that a recycled, previously highlighted cell loses its
        // background. With pana = 4, only position 4 gets ic_bg_button, and a pana outside 0..9
        // highlights nothing.
        holder.tvDigit.background = null
        if (position == pana) {
            holder.tvDigit.background = context?.getDrawable(R.drawable.ic_bg_button)
        }
    }

    override fun getItemCount(): Int {
        return 10
    }

    fun updatePanaSelection(value: Int) {
        pana = value
        // Rebinds every cell, because both the old and the new highlighted cells have to change.
        notifyDataSetChanged()
    }
}
