/*
 * Shows a fixed list of notifications in cell_notification rows. Each item's title, content and
 * creation time are copied straight into three text views without any formatting or click
 * handling.
 */
package official.khaiwal.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.R
import official.khaiwal.android.models.notification.Notificationlist

class NotificationListAdapter(private val notificationList: List<Notificationlist>) :
    RecyclerView.Adapter<NotificationListAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView = view.findViewById(R.id.tvTitle)
        var tvDetails: TextView = view.findViewById(R.id.tvDetails)
        var tvDate: TextView = view.findViewById(R.id.tvDate)
    }

    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_notification, parent, false)
        context = parent.context
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount returns notificationList.size, so the position handed in here always
        // indexes inside the list given to the constructor.
        val item = notificationList[position];
        holder.tvTitle.text = item.title
        // The body text comes from the model's cotent field, and the creation time is shown
        // exactly as stored.
        holder.tvDetails.text = item.cotent;
        holder.tvDate.text = item.created_time;
    }

    override fun getItemCount(): Int {
        return notificationList.size;
    }

}
