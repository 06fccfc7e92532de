/*
 * Collects Jodi bets in the shared SharedData.jodiBettingData map, keyed by number with string
 * amounts, and shows their running total. Play first checks that there are picks and enough wallet
 * balance. Each bet is then checked against the market's limits, and all bets are posted as one
 * JSON request. A successful post triggers a profile refresh, whose reply clears the picks,
 * updates the cached wallet and closes the screen.
 */
package official.khaiwal.android.ui.deshawar_games.deshawar_jodi

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.techiness.progressdialoglibrary.ProgressDialog
import java.util.HashMap
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.adapters.deshawar_games.JodiListAdapter
import official.khaiwal.android.databinding.ActivityJodiGameBinding
import official.khaiwal.android.models.game.OpenGameDetails
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.services.delhi.OpenDelhiGameRepo
import official.khaiwal.android.utils.Constants

class JodiGameActivity : AppCompatActivity(), JodiGameInterface, OpenDelhiGameRepo.ApiCallback,
    ProfileRepo.ApiCallback {
    private var _binding: ActivityJodiGameBinding? = null
    private val binding get() = _binding!!

    private lateinit var progressDialog: ProgressDialog
    private lateinit var jodiListAdapter: JodiListAdapter
    /**
     * Sum of all picked amounts, recomputed by reloadFooterView. Play compares it with the wallet,
     * and it is sent as totalAmountGame.
     */
    var total = 0

    /**
     * Admin bid limits passed to the list adapter. They stay 0 when the admin details or a field
     * is missing.
     */
    var minBet = 0
    var maxBet = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityJodiGameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressDialog = ProgressDialog(this, 1)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })

        SharedData.profileDetails?.member_wallet_balance?.let {
            binding.tvWallet.text = "₹$it"
        }

        SharedData.adminDetails?.minimum_bid_money?.toInt()?.let {
            minBet = it
        }

        SharedData.adminDetails?.maximum_bid_amount?.toInt()?.let {
            maxBet = it
        }

        binding.imgBtnBack.setOnClickListener {
            backPressed()
        }

        binding.btnPlay.setOnClickListener {
            when {
                SharedData.jodiBettingData.values.isEmpty() -> {
                    SharedData.toastError(this, "Please select betting")
                }

                // A missing wallet balance makes this false, so the request goes on without a
                // balance check. E.g. a balance of 100 and a total of 150 stop here.
                SharedData.profileDetails?.member_wallet_balance?.let { it < total } == true -> {
                    SharedData.toastError(this, "You do not have enough points in your wallet")
                }

                else -> {
                    callOpenDelhiGameApi()
                }
            }
        }

        reloadDigitList()
        reloadFooterView()
    }

    fun backPressed() {
        finish()
    }

    fun reloadDigitList() {
        val rv = binding.list
        // A new adapter is built on each call with the limits read in onCreate, so this must run
        // after they are set.
        this.jodiListAdapter = JodiListAdapter(this, minBet, maxBet)

        rv.layoutManager = GridLayoutManager(this, 5)
        rv.itemAnimator = DefaultItemAnimator()
        rv.adapter = jodiListAdapter
    }

    override fun reloadFooterView() {
        total = 0
        // Each stored amount must parse as an integer. E.g. picks {"12": "50", "34": "20"} give a
        // total of 70.
        SharedData.jodiBettingData.forEach { (_, value) ->
            total += Integer.valueOf(value)
        }
        binding.tvTotal.text = "₹${total} /-"
    }

    override fun showToastMessage(msg: String) {
        SharedData.toastError(this, msg)
    }

    private fun callOpenDelhiGameApi() {
        val betObject = JsonObject()
        val array = JsonArray()
        // The return inside this forEach leaves callOpenDelhiGameApi itself, so one bet outside
        // the market's limits stops the whole request and nothing is posted. Both limits must be
        // present, since each is forced with !!. E.g. with minimum 10 and maximum 0, an amount of
        // 500 passes and 5 stops.
        SharedData.jodiBettingData.forEach { (key, value) ->
            val amount = value.toInt()
            if (amount < SharedData.selectedDelhiMarket?.minimum_bet_amount?.toInt()!!) {
                showToastMessage("Minimum Bet Amount is ₹${SharedData.selectedDelhiMarket?.minimum_bet_amount}")
                return
            }

            if (amount > SharedData.selectedDelhiMarket?.maximum_bet_amount?.toInt()!!) {
                // A maximum of 0 means no upper limit
                if (SharedData.selectedDelhiMarket?.maximum_bet_amount?.toInt()!! != 0) {
                    showToastMessage("Maximum Bet Amount is ₹${SharedData.selectedDelhiMarket?.maximum_bet_amount}")
                    return
                }
            }

            val jsonObject = JsonObject()
            jsonObject.addProperty("number", key)
            jsonObject.addProperty("amount", amount.toString())
            array.add(jsonObject)
        }

        betObject.add("openGame", array)
        betObject.addProperty("MemberId", SharedData.loginDetails?.member_id)
        betObject.addProperty("MarketId", SharedData.selectedDelhiMarket?.marketId)
        // GameId and GamechoiceId both carry the Jodi game id.
        betObject.addProperty("GameId", Constants.GameType.JODI.id.toString())
        betObject.addProperty("GamechoiceId", Constants.GameType.JODI.id.toString())
        betObject.addProperty("status", "Active")
        betObject.addProperty("MarketName", SharedData.selectedDelhiMarket?.marketName)
        betObject.addProperty("GameName", Constants.GameType.JODI.gameName)
        betObject.addProperty("totalAmountGame", total.toString())

        val betJson = SharedData.gson.toJson(betObject)
        // The dialog stays up until openDelhiGameResponse, and on success profileResponse
        // dismisses it again.
        progressDialog.show()
        OpenDelhiGameRepo.postDelhiGameDetails(betJson, this)
    }

    override fun openDelhiGameResponse(model: OpenGameDetails?, error: String) {
        progressDialog.dismiss()
        // Resets the shared betting object, not the Jodi picks. On failure the picks stay, so Play
        // can be pressed again.
        SharedData.bettingData = JsonObject()

        if (model != null) {
            SharedData.loginDetails?.member_id?.let {
                // Without a cached member id no profile refresh is made, so the picks are not
                // cleared and the screen stays open.
                ProfileRepo.getProfileDetails(it, this@JodiGameActivity)
            }
        } else {
            SharedData.toastError(this, error)
        }
    }

    override fun profileResponse(model: ProfileDetails?, error: String) {
        progressDialog.dismiss()
        // The bets are placed by now: a failed refresh or an empty profile list only leaves the
        // cache as it was. The picks are cleared and the screen closes either way.
        if (model?.status != "failure" && error.isEmpty()) {
            if (model?.profile_details?.isNotEmpty() == true) {
                SharedData.profileDetails = model.profile_details.first()

                // Saves the refreshed profile to shared preferences so it outlasts the in-memory
                // cache.
                SharedPrefs.setData(
                    this,
                    SharedPrefs.keyProfileDetails,
                    SharedData.gson.toJson(SharedData.profileDetails)
                )

                // Updates the wallet title held by MainActivity with the new balance.
                MainActivity.wallet.title =
                    getString(R.string.rs) + SharedData.profileDetails?.member_wallet_balance
            }
        }

        SharedData.jodiBettingData = HashMap()
        SharedData.toastSuccess(this, "Betting Placed Successfully!")
        finish()
    }
}
