/*
 * Lets a player pick a range of numbers with one point amount, lists one bet per number, and
 * submits them together for the selected market. Valid FROM, TO and points input leads
 * generateBetNumbers to fill delhiBetArray, reloadDelhiBetList to rebind the list, and
 * reloadFooterView to recompute total. The play handler checks the wallet and the list, then
 * callOpenDelhiGameApi checks the market limits and posts the JSON. The repo callbacks then chain
 * into a profile refresh that stores the new wallet before the screen closes.
 */
package official.khaiwal.android.ui.deshawar_games.deshwar_number

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.techiness.progressdialoglibrary.ProgressDialog
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.adapters.DelhiBetListAdapter
import official.khaiwal.android.databinding.ActivityNumToNumBinding
import official.khaiwal.android.models.delhi.DelhiBet
import official.khaiwal.android.models.game.OpenGameDetails
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.services.delhi.OpenDelhiGameRepo
import official.khaiwal.android.ui.delhi.DelhiRecyclerViewDelegate
import official.khaiwal.android.utils.Constants

class NumToNumActivity : AppCompatActivity(), DelhiRecyclerViewDelegate, OpenDelhiGameRepo.ApiCallback, ProfileRepo.ApiCallback {

    private var _binding: ActivityNumToNumBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = _binding!!
    private lateinit var progressDialog: ProgressDialog

    /**
     * generateBetNumbers replaces this list, while deleteBetClicked removes from it in place;
     * callOpenDelhiGameApi sends whatever it holds.
     */
    var delhiBetArray = ArrayList<DelhiBet>()

    private lateinit var adapter: DelhiBetListAdapter

    /**
     * Sum of the bet amounts, recomputed from delhiBetArray only by reloadFooterView; the wallet
     * check and the posted totalAmountGame both read it.
     */
    var total = 0
    /**
     * Admin limits; both stay 0 when absent, and a maxBet of 0 is treated below as no upper limit.
     */
    var minBet = 0
    var maxBet = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNumToNumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressDialog = ProgressDialog(this, 1)

        val wallet = SharedData.profileDetails?.member_wallet_balance
        wallet?.let {
            binding.tvWallet.text = "₹$it"
        }

        SharedData.adminDetails?.minimum_bid_money?.toInt()?.let { minBet = it }
        SharedData.adminDetails?.maximum_bid_amount?.toInt()?.let { maxBet = it }

        binding.imgBtnBack.setOnClickListener {
            backPressed()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                backPressed()
            }
        })

        // loadFooterView, called at the end of onCreate, sets a new listener on btnPlay that
        // replaces this one, so the checks that run on a tap are the ones there.
        binding.btnPlay.setOnClickListener {
            if (delhiBetArray.isEmpty()) {
                SharedData.toastError(this@NumToNumActivity, "Please select betting")
                return@setOnClickListener
            }
            val wallet = SharedData.profileDetails?.member_wallet_balance
            wallet?.let {
                if (wallet < total) {
                    SharedData.toastError(this@NumToNumActivity, "You do not have enough points in your wallet")
                    return@setOnClickListener
                }
            }

            callOpenDelhiGameApi()
        }

        binding.tvOpenBet.setOnClickListener {
            if (binding.etFrom.text.isEmpty()) {
                binding.etFrom.error = "Please add FROM number"
                return@setOnClickListener
            }
            if (binding.etTo.text.isEmpty()) {
                binding.etTo.error = "Please add TO number"
                return@setOnClickListener
            }
            val from = binding.etFrom.text.toString().toInt()
            val to = binding.etTo.text.toString().toInt()

            // Equal values pass and give a single bet, e.g. 7 to 7 yields one bet on 07.
            if (from > to) {
                binding.etFrom.error = "FROM number should be less than TO number"
                return@setOnClickListener
            }

            if (binding.etPoint.text.toString().isEmpty()) {
                binding.etPoint.error = "Please Enter Points"
                return@setOnClickListener
            }

            var point = binding.etPoint.text.toString().toInt()

            // These are the admin limits; callOpenDelhiGameApi checks each bet again against the
            // selected market's own limits.
            if (point < minBet) {
                SharedData.toastError(this@NumToNumActivity,"Minimum Bet Amount is ${getString(R.string.rs)}$minBet")
                return@setOnClickListener
            }

            if (point > maxBet && maxBet != 0) {
                SharedData.toastError(this@NumToNumActivity, "Maximum Bet Amount is ${getString(R.string.rs)}$maxBet")
                return@setOnClickListener
            }

            generateBetNumbers(from, to)
        }


        loadFooterView()

    }

    /**
     * Rebuilds the list from scratch, discarding any earlier range or deletions, and numbers below
     * 10 get a leading zero: 5 to 12 yields 05, 06, 07, 08, 09, 10, 11, 12, eight bets with the
     * same points.
     */
    private fun generateBetNumbers(from: Int, to: Int){
        delhiBetArray = ArrayList()
        for (i in from .. to) {
            if (i < 10) {
                delhiBetArray.add(DelhiBet("0$i", binding.etPoint.text.toString()))
            } else {
                delhiBetArray.add(DelhiBet("$i", binding.etPoint.text.toString()))
            }
        }
        reloadDelhiBetList()
    }

    fun backPressed() {
        finish()
    }

    /**
     * Shows or hides the list and its header together, then recomputes the total; both
     * generateBetNumbers and deleteBetClicked end here.
     */
    private fun showBetList() {
        if (delhiBetArray.isEmpty()) {
            binding.linearLayout10.visibility = View.GONE
            binding.listPana.visibility = View.GONE
        } else {
            binding.linearLayout10.visibility = View.VISIBLE
            binding.listPana.visibility = View.VISIBLE
        }
        reloadFooterView()
    }

    /**
     * Creates a new adapter over the current delhiBetArray and keeps it in the activity field,
     * because deleteBetClicked later calls reloadBetList on that instance.
     */
    fun reloadDelhiBetList() {
        binding.listPana.apply {
            this@NumToNumActivity.adapter = DelhiBetListAdapter(delhiBetArray, this@NumToNumActivity)
            layoutManager = LinearLayoutManager(this@NumToNumActivity)
            itemAnimator = DefaultItemAnimator()
            adapter = this@NumToNumActivity.adapter
        }
        showBetList()
    }

    /**
     * Shows a total of 0 at startup, then installs the play handler that checks the wallet before
     * the empty list.
     */
    fun loadFooterView() {
        reloadFooterView()
        binding.btnPlay.setOnClickListener {
            val wallet = SharedData.profileDetails?.member_wallet_balance
            wallet?.let {
                // A missing wallet balance skips this check.
                if (wallet < total) {
                    SharedData.toastError(this@NumToNumActivity, "You do not have enough points in your wallet")
                    return@setOnClickListener
                }
            }

            if (delhiBetArray.isEmpty()) {
                SharedData.toastError(this@NumToNumActivity, "Please select number")
                return@setOnClickListener
            }
            callOpenDelhiGameApi()
        }
    }

    override fun reloadFooterView() {
        total = 0
        for (dbt in delhiBetArray) {
            // Amounts are stored as text and parsed here; eight bets of 10 points give a total of
            // 80.
            total += dbt.amount.toInt()
        }
        binding.tvTotal.text = "${getString(R.string.rs)}$total"
    }

    /**
     * When the last bet is removed the adapter is not reloaded; showBetList hides the list instead
     * and recomputes the total either way.
     */
    override fun deleteBetClicked(pos: Int) {
        delhiBetArray.removeAt(pos)
        if (delhiBetArray.isNotEmpty()) {
            adapter.reloadBetList(delhiBetArray)
        }
        showBetList()
    }

    fun showToastMessage(msg: String) {
        SharedData.toastError(this, msg)
    }

    /**
     * Requires a selected market with both limits set, since the !! throws otherwise. The first
     * bet outside the market limits stops the whole submission, so nothing is posted.
     */
    private fun callOpenDelhiGameApi() {
        val json = JsonObject()
        val bets = JsonArray()
        for (bet in delhiBetArray) {
            val point = bet.amount.toInt()
            if (point < SharedData.selectedDelhiMarket?.minimum_bet_amount!!.toInt()) {
                showToastMessage("Minimum Bet Amount is ₹"+SharedData.selectedDelhiMarket?.minimum_bet_amount)
                return
            }
            // A market maximum of 0 means no upper limit, as with maxBet.
            if (point > SharedData.selectedDelhiMarket?.maximum_bet_amount!!.toInt() && SharedData.selectedDelhiMarket?.maximum_bet_amount!!.toInt() != 0) {
                showToastMessage("Maximum Bet Amount is ₹"+SharedData.selectedDelhiMarket?.maximum_bet_amount)
                return
            }
            val jsonObject = JsonObject()
            jsonObject.addProperty("number", bet.num)
            jsonObject.addProperty("amount", point.toString())
            bets.add(jsonObject)
        }

        json.add("openGame", bets)
        json.addProperty("MemberId", SharedData.loginDetails?.member_id)
        json.addProperty("MarketId", SharedData.selectedDelhiMarket?.marketId)
        // The same game id is sent as a number for GameId and as text for GamechoiceId.
        json.addProperty("GameId", Constants.GameType.NUMBERTONUMBER.id)
        json.addProperty("GamechoiceId", Constants.GameType.NUMBERTONUMBER.id.toString())
        json.addProperty("status", "Active")
        json.addProperty("MarketName", SharedData.selectedDelhiMarket?.marketName)
        json.addProperty("GameName", Constants.GameType.NUMBERTONUMBER.gameName)
        // Taken from the field computed by reloadFooterView, not summed from the bets built above.
        json.addProperty("totalAmountGame", total.toString())

        val myData = SharedData.gson.toJson(json)
        progressDialog.show()
        // The result arrives through openDelhiGameResponse, which dismisses this dialog.
        OpenDelhiGameRepo.postDelhiGameDetails(myData, this@NumToNumActivity)
    }

    /**
     * Clears SharedData.bettingData on success and failure alike. On success the profile is
     * fetched again so profileResponse can store the new wallet balance; on failure the error is
     * shown and the screen stays open with its bets.
     */
    override fun openDelhiGameResponse(model: OpenGameDetails?, error: String) {
        progressDialog.dismiss()
        SharedData.bettingData = JsonObject()
        if (model != null) {
            val memberId = SharedData.loginDetails?.member_id
            memberId?.let {
                ProfileRepo.getProfileDetails(it, this)
            }
        } else {
            SharedData.toastError(this, error)
        }
    }

    override fun profileResponse(model: ProfileDetails?, error: String) {
        progressDialog.dismiss()
        // The bets are placed by now: a failed refresh or an empty profile list leaves the stored
        // profile untouched, and the screen closes either way.
        if (model?.status != "failure" && error.isEmpty()) {
            if (model?.profile_details?.isNotEmpty() == true) {
                SharedData.profileDetails = model?.profile_details?.first()
                SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, SharedData.gson.toJson(SharedData.profileDetails))
                // Updates the wallet title held by MainActivity so the new balance shows after
                // this screen finishes.
                MainActivity.wallet.title = getString(R.string.rs) + SharedData.profileDetails?.member_wallet_balance
            }
        }

        SharedData.toastSuccess(this, "Betting Placed Successfully!")
        finish()
    }

}
