/*
 * Fetches game rates through DelhiRatesRepo and shows them in a list. onCreate sets up the view
 * binding, sends the back gesture to backPressed, fills the app bar, shows a progress dialog and
 * then asks the repo for rates with this activity as the callback. When delhiRateResponse arrives,
 * the dialog is dismissed. A "success" status binds the rate list to the RecyclerView, and any
 * other result shows an error toast.
 */
package official.khaiwal.android.ui.game_rates

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.techiness.progressdialoglibrary.ProgressDialog
import official.khaiwal.android.R
import official.khaiwal.android.adapters.GameRateListAdapter
import official.khaiwal.android.databinding.ActivityGameRatesBinding
import official.khaiwal.android.models.delhi.rate.DelhiRateDetails
import official.khaiwal.android.models.delhi.rate.GameRate
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.delhi.DelhiRatesRepo
import official.khaiwal.android.ui.my_wallet.MyWalletActivity

class GameRatesActivity : AppCompatActivity(), DelhiRatesRepo.ApiCallback {

    private var _binding: ActivityGameRatesBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityGameRatesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered as enabled, so every back gesture goes to backPressed instead of the default
        // handling.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }
            }
        )

        loadAppBar()

        // Shown before the request starts so it covers the wait; delhiRateResponse dismisses it.
        progressDialog = ProgressDialog(this, 1)
        progressDialog.show()

        DelhiRatesRepo.getGameRate(this)
    }

    fun backPressed() {
        finish()
    }

    fun loadAppBar() {
        binding.apply {
            imgBtnBack.setOnClickListener { finish() }

            // The balance is read once, when the app bar is built; a null profileDetails renders
            // as the text "null" after the currency symbol.
            tvWallet.text =
                    "${getString(R.string.rs)}${SharedData.profileDetails?.member_wallet_balance}"

            imgBtnWallet.setOnClickListener {
                startActivity(Intent(this@GameRatesActivity, MyWalletActivity::class.java))
            }
        }
    }

    override fun delhiRateResponse(model: DelhiRateDetails?, error: String) {
        progressDialog.dismiss()

        // Lowercasing lets "Success" or "SUCCESS" match; a null model or null status reaches else,
        // which is why the !! on the success branch holds.
        when (model?.status?.lowercase()) {
            "success" -> {
                loadDelhiRateList(model!!.gameRateList)
            }
            else -> {
                SharedData.toastError(this, "Something went wrong, please try again")
            }
        }
    }

    /**
     * Each call builds a fresh adapter, layout manager and animator around the given list.
     */
    private fun loadDelhiRateList(rateList: List<GameRate>) {
        binding.listGameRate.apply {
            val gRateAdapter = GameRateListAdapter(rateList)
            layoutManager = LinearLayoutManager(this@GameRatesActivity)
            itemAnimator = DefaultItemAnimator()
            adapter = gRateAdapter
        }
        progressDialog.dismiss()
    }
}
