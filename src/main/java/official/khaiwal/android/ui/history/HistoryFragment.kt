/*
 * Shows the history list for SharedData.selectedHistoryType. onCreateView inflates the binding,
 * creates the progress dialog, the shared calendar and the yyyy-MM-dd formatter, then runs
 * loadAppBar and loadUI in that order. The WALLET type requests its data at once with no dates.
 * Other types wait for btnShow and send the two dates picked through showDatePicker.
 * bettingHistoryResponse swaps in the list that matches the type, and loadBettingHistoryList
 * attaches the wallet or betting adapter to it.
 */
package official.khaiwal.android.ui.history

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.techiness.progressdialoglibrary.ProgressDialog
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.adapters.BettingHistoryListAdapter
import official.khaiwal.android.adapters.WalletStatementListAdapter
import official.khaiwal.android.databinding.ActivityHistoryBinding
import official.khaiwal.android.models.history.BettingHistoryDetails
import official.khaiwal.android.models.history.TransectionHistory
import official.khaiwal.android.services.admin.HistoryRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.my_wallet.MyWalletActivity
import official.khaiwal.android.utils.Constants

class HistoryFragment : Fragment(), HistoryRepo.ApiCallback {

    private var _binding: ActivityHistoryBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Replaced whole, not appended to, on each successful response, and then handed to a new
     * adapter.
     */
    var historyList = ArrayList<TransectionHistory>()

    private var historyAdapter: BettingHistoryListAdapter? = null
    private var walletAdapter: WalletStatementListAdapter? = null
    /**
     * Shared by every showDatePicker call: it is reseeded from the tapped field each time, and the
     * listener reads it back.
     */
    private lateinit var calendar: Calendar
    private val format = "yyyy-MM-dd"
    /**
     * Writes the same yyyy-MM-dd form that LocalDate.parse reads by default, so text the formatter
     * writes can be parsed again in showDatePicker.
     */
    private lateinit var sdf: SimpleDateFormat

    private lateinit var progressDialog: ProgressDialog
    var fromDate: String = ""
    var toDate: String = ""

    /**
     * Assigned in onCreateView; any method that uses it before then throws.
     */
    lateinit var mContext: Context

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = ActivityHistoryBinding.inflate(inflater, container, false)
        val view = binding.root
        mContext = requireContext()

        progressDialog = ProgressDialog(mContext, 1)
        calendar = Calendar.getInstance()
        sdf = SimpleDateFormat(format)

        loadAppBar()
        loadUI()
        return view
    }

    fun onBackPressed() {
        startActivity(Intent(mContext, MyWalletActivity::class.java))
    }

    fun loadAppBar() {
        (activity as AppCompatActivity).supportActionBar?.title =
                SharedData.selectedHistoryType.title

        binding.apply {
            tvNavTitle.text = SharedData.selectedHistoryType.title
            tvWallet.text =
                    "${getString(R.string.rs)}${SharedData.profileDetails?.member_wallet_balance}"

            imgBtnBack.setOnClickListener { startActivity(Intent(mContext, MainActivity::class.java)) }

            imgBtnWallet.setOnClickListener {
                startActivity(Intent(mContext, MyWalletActivity::class.java))
            }
        }
    }

    fun loadUI() {
        // The wallet request needs no range, so the date row is hidden and both dates go out as
        // empty strings.
        if (SharedData.selectedHistoryType == Constants.HistoryType.WALLET) {
            binding.dateView.visibility = View.GONE
            HistoryRepo.postHistoryDetails(
                    SharedData.selectedHistoryType,
                    SharedData.loginDetails?.member_id,
                    "",
                    "",
                    this
            )
        } else {
            binding.dateView.visibility = View.VISIBLE
            binding.apply {
                // Both fields start at today, so the first request covers a single day and from is
                // never later than to.
                tvFromDate.text = sdf.format(Calendar.getInstance().time)
                tvToDate.text = sdf.format(Calendar.getInstance().time)

                tvFromDate.setOnClickListener { showDatePicker(tvFromDate) }

                tvToDate.setOnClickListener { showDatePicker(tvToDate) }

                // The current field text is read at click time, so the request uses whatever the
                // pickers last wrote.
                btnShow.setOnClickListener {
                    progressDialog.show()
                    HistoryRepo.postHistoryDetails(
                            SharedData.selectedHistoryType,
                            SharedData.loginDetails?.member_id,
                            tvFromDate.text.toString(),
                            tvToDate.text.toString(),
                            this@HistoryFragment
                    )
                }
            }
        }
    }

    /**
     * Opens a picker preset to the date in sourceTV, and the chosen date is written back to that
     * same field in yyyy-MM-dd form.
     */
    fun showDatePicker(sourceTV: TextView) {
        val dateSetListener =
                DatePickerDialog.OnDateSetListener { view, year, month, day ->
                    calendar.set(Calendar.YEAR, year)
                    // DatePickerDialog passes a zero-based month, the same range as
                    // Calendar.MONTH, so it is stored unchanged.
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, day)
                    sourceTV.text = sdf.format(calendar.time)
                }

        // The field text must be in ISO yyyy-MM-dd form, or parsing throws DateTimeParseException.
        val fullDate = LocalDate.parse(sourceTV.text.toString())
        calendar.set(Calendar.YEAR, fullDate.year)
        // LocalDate months run from 1 to 12, while Calendar.MONTH runs from 0 to 11, so March (3)
        // becomes 2.
        calendar.set(Calendar.MONTH, fullDate.monthValue -1)
        calendar.set(Calendar.DAY_OF_MONTH, fullDate.dayOfMonth)

        val fDialog =
                DatePickerDialog(
                        mContext,
                        dateSetListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                )

        when {
            // The to-date can't be earlier than the from-date
            sourceTV == binding.tvToDate -> {
                val fromFullDate = LocalDate.parse(binding.tvFromDate.text.toString())
                // A separate Calendar is used so the shared one keeps the to-date that the picker
                // opens on.
                val fromCalendar = Calendar.getInstance()
                fromCalendar.set(Calendar.YEAR, fromFullDate.year)
                fromCalendar.set(Calendar.MONTH, fromFullDate.monthValue -1)
                fromCalendar.set(Calendar.DAY_OF_MONTH, fromFullDate.dayOfMonth)
                // minDate stops the to-date picker from offering days before the current
                // from-date.
                fDialog.datePicker.minDate = fromCalendar.timeInMillis
            }
        }

        fDialog.show()
    }

    private fun loadBettingHistoryList() {
        binding.listHistory.apply {
            layoutManager = LinearLayoutManager(mContext)
            itemAnimator = DefaultItemAnimator()

            // Both adapters wrap the same historyList, and only the type decides which row layout
            // is used.
            if (SharedData.selectedHistoryType == Constants.HistoryType.WALLET) {
                walletAdapter = WalletStatementListAdapter(historyList)
                adapter = walletAdapter
            } else {
                historyAdapter = BettingHistoryListAdapter(historyList)
                adapter = historyAdapter
            }
        }
    }

    override fun bettingHistoryResponse(model: BettingHistoryDetails?, error: String) {
        // The dialog is dismissed on every response. A list is loaded only when error is exactly
        // empty and status is exactly "success", which is case-sensitive; any other result leaves
        // the screen unchanged.
        progressDialog.dismiss()
        when {
            error == "" -> {
                when (model?.status) {
                    "success" -> {

                        // Runs the list swap and adapter binding on the UI thread; if the fragment
                        // is detached, activity is null and nothing runs.
                        activity?.runOnUiThread {
                            historyList =
                                    when {
                                        // STARLINE_BID takes starLineTransectionHistory and
                                        // STARLINE_WIN takes starLineWinHistory; every other type,
                                        // WALLET included, takes transectionHistoryList. Each cast
                                        // needs the model to hold an ArrayList, or it throws
                                        // ClassCastException.
                                        SharedData.selectedHistoryType == Constants.HistoryType.STARLINE_BID -> {
                                            model!!.starLineTransectionHistory as ArrayList<TransectionHistory>
                                        }
                                        SharedData.selectedHistoryType == Constants.HistoryType.STARLINE_WIN -> {
                                            model!!.starLineWinHistory as ArrayList<TransectionHistory>
                                        }
                                        else -> model!!.transectionHistoryList as ArrayList<TransectionHistory>
                                    }

                            loadBettingHistoryList()
                        }
                    }
                }
            }
        }
    }
}
