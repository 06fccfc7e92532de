/*
 * Shows the Delhi market list from DelhiMarketListRepo and offers logout. onCreate inflates the
 * layout, starts the market request with this activity as callback, and wires the logout text to a
 * confirmation dialog. DelhiMarketListResponse stores the returned list in delhiMarketList and
 * hands it to loadDelhiMarketList on the UI thread.
 */
package official.khaiwal.android.ui.pending_account

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.techiness.progressdialoglibrary.ProgressDialog
import official.khaiwal.android.adapters.DelhiPendingMarketListAdapter
import official.khaiwal.android.databinding.ActivityPendingAccountBinding
import official.khaiwal.android.models.delhi.market.DelhiMarket
import official.khaiwal.android.models.delhi.market.DelhiMarketDetails
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.services.delhi.DelhiMarketListRepo
import official.khaiwal.android.ui.login.LoginActivity

class PendingAccountActivity : AppCompatActivity(), DelhiMarketListRepo.ApiCallback {

    private lateinit var binding: ActivityPendingAccountBinding
    private lateinit var progressDialog: ProgressDialog
    /**
     * Starts empty and is replaced whole by each successful response.
     */
    private var delhiMarketList = arrayListOf<DelhiMarket>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPendingAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The dialog is created but not shown here; the response handler still dismisses it.
        progressDialog = ProgressDialog(this, 1)

        DelhiMarketListRepo.getMarketDetailsList(this)

        binding.tvLogout.setOnClickListener {
            showLogoutAlert()
        }
    }

    private fun showLogoutAlert() {

        val builder = AlertDialog.Builder(this)
        // With setCancelable(false), back and outside taps do not close the dialog, so only the
        // two buttons do.
        builder.setMessage("Are you sure you want to logout?")
            .setCancelable(false)
            .setPositiveButton("Logout") { _, _ ->

                // Clear session
                SharedData.clearData()
                SharedPrefs.clearPrefs(this)
                // Finishing after starting LoginActivity takes this screen off the back stack.
                startActivity(Intent(this, LoginActivity::class.java))

                finish()
            }
            .setNegativeButton(
                "Cancel"
            ) { dialog, _ ->
                dialog.cancel()
            }

        val alert = builder.create()
        alert.setTitle("Logout?")
        alert.show()
    }

    // Delhi Pending Market List Callback
    override fun DelhiMarketListResponse(model: DelhiMarketDetails?, error: String) {

        progressDialog.dismiss()
        // An error text, a null model or any status other than exactly lowercase "success" leaves
        // the list empty and shows the user nothing.
        if (error.isNotEmpty() || model == null || model.status != "success")
            return

        // runOnUiThread makes the view update run on the main thread, whichever thread the repo
        // calls back on.
        runOnUiThread {
            delhiMarketList =
                model.marketList as ArrayList<DelhiMarket>

            loadDelhiMarketList(delhiMarketList)
        }
    }

    private fun loadDelhiMarketList(marketList: ArrayList<DelhiMarket>) {

        // Builds a fresh adapter and layout manager each time, so a later response replaces the
        // whole list.
        val marketAdapter = DelhiPendingMarketListAdapter(marketList)

        binding.list.adapter = marketAdapter
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.itemAnimator = DefaultItemAnimator()
    }
}
