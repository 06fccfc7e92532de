/*
 * Shows a wallet statement as one header row followed by one row per TransectionHistory. Position
 * 0 is always the header type, and every later position p shows list[p - 1]. getItemCount,
 * getItemViewType and onBindViewHolder must therefore keep the same one-row offset. Transaction
 * rows show a date, a title with bat_number appended when it is not empty, and a signed, coloured
 * amount chosen by transaction_type. The context captured in onCreateViewHolder is used for those
 * colour lookups.
 */
package official.khaiwal.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.R
import official.khaiwal.android.databinding.CellWalletTransactionBinding
import official.khaiwal.android.databinding.CellWalletTransactionHeaderBinding
import official.khaiwal.android.models.history.TransectionHistory

class WalletStatementListAdapter(private val list: List<TransectionHistory>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context

    /**
     * View type ids returned by getItemViewType. Any type other than HEADER inflates a transaction
     * cell.
     */
    private object Const {
        const val HEADER = 0
        const val DETAILS = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        return when (viewType) {
            Const.HEADER -> {
                HeaderCellViewHolder(
                    CellWalletTransactionHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> {
                TransactionCellViewHolder(
                    CellWalletTransactionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The header has no data, so the method returns before the index below is computed. For
        // position 0 that index would be -1.
        if (getItemViewType(position) == Const.HEADER) {
            (holder as HeaderCellViewHolder).bind()
            return
        }

        // Row 0 is the header, so data rows are shifted by one
        (holder as TransactionCellViewHolder).bind(list[position - 1])

    }

    override fun getItemCount(): Int {
        // The extra one is the header, so an empty list still shows a single header row.
        return list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return Const.HEADER
        }
        return Const.DETAILS
    }

    inner class HeaderCellViewHolder(headerCell: CellWalletTransactionHeaderBinding) :
        RecyclerView.ViewHolder(headerCell.root) {
        /**
         * The header layout is static, so there is nothing to bind.
         */
        fun bind() {}
    }

    inner class TransactionCellViewHolder(private val transactionCell: CellWalletTransactionBinding) :
        RecyclerView.ViewHolder(transactionCell.root) {
        fun bind(transaction: TransectionHistory) {
            transactionCell.tvDate.text = transaction.transaction_update_date
            transactionCell.tvMessage.text = transaction.transaction_title

            // For example, title "Bid" with bat_number "42" shows "Bid - 42". A bat_number of ""
            // leaves the plain title set above.
            if (transaction.bat_number != ""){
                transactionCell.tvMessage.text = transaction.transaction_title + " - " + transaction.bat_number
            }
            // A type of "sub" in any case shows a red minus, for example "SUB" with amount 50
            // gives "- ₹50". Any other non-null type shows a green plus. A null type is also shown
            // as a red minus.
            if (transaction.transaction_type != null) {
                if (transaction.transaction_type?.lowercase() == "sub") {
                    transactionCell.tvPoints.text = "- \u20B9" + transaction.transaction_amount
                    transactionCell.tvPoints.setTextColor(context.getColor(R.color.red))
                } else {
                    transactionCell.tvPoints.text = "+ \u20B9" + transaction.transaction_amount
                    transactionCell.tvPoints.setTextColor(context.getColor(R.color.green))
                }
            } else {
                transactionCell.tvPoints.text = "- \u20B9" + transaction.transaction_amount
                transactionCell.tvPoints.setTextColor(context.getColor(R.color.red))
            }
        }
    }


}
