/*
 * Lets the user place bets of one game type, named by the "gameType" intent extra, on the market
 * held in SharedData. onCreate reads that type and sets the pana index, then builds the app bar,
 * the layout for the type, the pana and digit lists, and the footer. Digit-style games collect
 * bets in SharedData.bettingData through the adapters, which call back via reloadFooterView and
 * panaSelected. Continue checks those bets and posts them through OpenGameRepo or
 * OpenStarlineGameRepo. Sangam-style games read two autocomplete fields and a points field and
 * post through SangamGameRepo. A non-null reply, when a member id is known, starts a ProfileRepo
 * refresh whose response returns to GameListActivity.
 */
package official.khaiwal.android.ui.game

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.techiness.progressdialoglibrary.ProgressDialog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.adapters.DigitListAdapter
import official.khaiwal.android.adapters.PanaListAdapter
import official.khaiwal.android.databinding.ActivityPlayGameBinding
import official.khaiwal.android.models.game.OpenGameDetails
import official.khaiwal.android.models.game.SangamGameDetails
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.services.admin.OpenGameRepo
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.admin.SangamGameRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.services.starline.OpenStarlineGameRepo
import official.khaiwal.android.utils.Constants

/**
 * Serves as the callback target for the list adapters (RecyclerViewDelegate) and for all four
 * repos; each repo reply comes back through one of the Response overrides below.
 */
class PlayGameActivity : AppCompatActivity(), RecyclerViewDelegate,
    View.OnClickListener, OpenGameRepo.ApiCallback, ProfileRepo.ApiCallback, SangamGameRepo.ApiCallback, OpenStarlineGameRepo.ApiCallback {

    private var _binding: ActivityPlayGameBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreate inflates the layout throws.
     */
    private val binding get() = _binding!!
    /**
     * Shown just before each post and dismissed in each response override.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Sum of every amount in SharedData.bettingData, recomputed by reloadFooterView; used for the
     * wallet check and sent as totalAmountGame.
     */
    private var total: Int = 0
    /**
     * Zero means no upper limit, because both max checks also require maxBet != 0.
     */
    var maxBet = 0
    /**
     * Stays 0 unless admin details supply a minimum, so any amount passes the minimum check.
     */
    var minBet = 0
    var gameType: Constants.GameType = Constants.GameType.SINGLE_DIGIT
    /**
     * Read by getBetType to choose "open" or "close" for every game type except FULL_SANGAM and
     * JODI_DIGIT.
     */
    var isOpenSel = true // True = Open, False = Close
    /**
     * Passed to both adapters; -1 for games without a pana list, otherwise the index of the
     * selected pana.
     */
    private var pana: Int = -1
    private lateinit var digitListAdapter: DigitListAdapter
    private lateinit var panaListAdapter: PanaListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPlayGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Routes the system back gesture through backPressed, so it opens GameListActivity instead
        // of only popping this screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }
            })
        progressDialog = ProgressDialog(this, 1)
        // A missing extra becomes the string "null", and valueOf throws IllegalArgumentException
        // for that or any name that is not a GameType constant.
        gameType = Constants.GameType.valueOf(intent.getStringExtra("gameType").toString())
        pana = -1
        if (gameType == Constants.GameType.SINGLE_PANA ||
            gameType == Constants.GameType.DOUBLE_PANA) {
            // Single and double pana games start with the first pana selected.
            pana = 0
        }
        loadAppBar()
        loadGameUI()
        // Must run before any panaSelected callback, because panaSelected uses the lateinit
        // panaListAdapter created here.
        reloadPanaList()
        reloadDigitList()
        // Computes the total from whatever SharedData.bettingData already holds when the screen
        // opens.
        loadFooterView()
    }

    /**
     * Starts a new GameListActivity and finishes this one, for both the toolbar button and system
     * back.
     */
    fun backPressed() {
        val intent = Intent(this, GameListActivity::class.java)
        startActivity(intent)
        finish()
    }

    fun loadAppBar() {
        binding.imgBtnBack.setOnClickListener {
            backPressed()
        }
        binding.tvNavTitle.text = gameType.gameName
        binding.tvWallet.text = "${this.getString(R.string.rs)}${SharedData.profileDetails?.member_wallet_balance}"
    }

    fun loadGameUI() {
        // Date : Day of Week, dd MMM, yyyy
        val sdf = SimpleDateFormat("EEEE, dd MMM, yyyy")
        val currentDate = sdf.format(Date())
        binding.tvPickDate.text = currentDate
        // Type
        binding.imgBtnOpen.setOnClickListener(this)
        binding.imgBtnClose.setOnClickListener(this)
        // Status is compared case-insensitively; an inactive market starts with Close selected and
        // the Open button made unclickable.
        if (SharedData.selectedMarket?.marketActiveStatus?.lowercase(Locale.ROOT) == "active") {
            binding.imgBtnOpen.isClickable = true
            updateGameUIForGameType(true)
        } else {
            binding.imgBtnOpen.isClickable = false
            updateGameUIForGameType(false)
        }
        // Digit List
        when (gameType) {
            // These types use the digit grid and the open/close choice only.
            Constants.GameType.SINGLE_DIGIT, Constants.GameType.RIGHT_DIGIT, Constants.GameType.LEFT_DIGIT,
            Constants.GameType.TRIPLE_PANA -> {
                showSingleDigitUI()
            }
            // The open/close choice is hidden here; getBetType still sends "close" for JODI_DIGIT,
            // while JODI uses whatever isOpenSel the market status set.
            Constants.GameType.JODI_DIGIT, Constants.GameType.JODI -> {
                showSingleDigitUI()
                binding.tvSession.visibility = View.GONE
                binding.llBtnStack.visibility = View.GONE
                binding.imageView3.visibility = View.GONE
            }
            Constants.GameType.SINGLE_PANA,
            Constants.GameType.DOUBLE_PANA -> {
                showSingleDigitUI()
                // Shown after showSingleDigitUI, which hides the pana list.
                binding.listPana.visibility = View.VISIBLE
            }
            Constants.GameType.HALF_SANGAM,
            Constants.GameType.FULL_SANGAM,
            Constants.GameType.CROSSING,
            Constants.GameType.NUMBERTONUMBER -> {
                showSangamUI()
            }
            else -> {}
        }
        // A missing admin value leaves the corresponding limit at its default of 0.
        SharedData.adminDetails?.minimum_bid_money?.toInt()?.let { minBet = it }
        SharedData.adminDetails?.maximum_bid_amount?.toInt()?.let { maxBet = it }
        // Starline and Delhi markets have no open/close session choice, so it is hidden whatever
        // the game type.
        if (SharedData.selectedStarLineMarket != null || SharedData.selectedDelhiMarket != null) {
            binding.tvSession.visibility = View.GONE
            binding.llBtnStack.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        if (view == binding.imgBtnOpen) {
            updateGameUIForGameType(true)
        } else if (view == binding.imgBtnClose) {
            updateGameUIForGameType(false)
        }
    }

    /**
     * The selected side gets the ic_btn_game_open drawable and the other side ic_btn_game_close,
     * and the labels switch between open and close wording.
     */
    fun updateGameUIForGameType(isOpen: Boolean) {
        isOpenSel = isOpen
        if (isOpenSel) {
            binding.imgBtnOpen.background = getDrawable(R.drawable.ic_btn_game_open)
            binding.imgBtnClose.background = getDrawable(R.drawable.ic_btn_game_close)
            binding.tvSelOpen.text = "Select Open Number"
            binding.tvSelClose.text = "Select Close Pana"
            binding.tvOpenBet.text = "Open Betting"
        } else {
            binding.imgBtnOpen.background = getDrawable(R.drawable.ic_btn_game_close)
            binding.imgBtnClose.background = getDrawable(R.drawable.ic_btn_game_open)
            binding.tvSelOpen.text = "Select Close Number"
            binding.tvSelClose.text = "Select Open Pana"
            binding.tvOpenBet.text = "Close Betting"
        }
    }

    /**
     * Also hides the pana list, so callers that need it must show it afterwards.
     */
    fun showSingleDigitUI() {
        binding.tvSession.visibility = View.VISIBLE
        binding.llBtnStack.visibility = View.VISIBLE
        binding.listDigits.visibility = View.VISIBLE
        binding.viewFooter.visibility = View.VISIBLE
        binding.viewSangam.visibility = View.GONE
        binding.tvOpenBet.visibility = View.GONE
        binding.listPana.visibility = View.GONE
    }

    /**
     * Continue checks in order: at least one bet, each amount within minBet and maxBet, total
     * within the wallet, then posts. Example: minBet 10 and bets {"5":20,"7":5} stop at "7" with
     * the minimum message.
     */
    fun loadFooterView() {
        reloadFooterView()
        binding.tvContinue.setOnClickListener {
            if (SharedData.bettingData.keySet().count() == 0) {
                SharedData.toastError(this, "Please select bet")
                return@setOnClickListener
            }
            for (key in SharedData.bettingData.keySet()) {
                val value = SharedData.bettingData[key].asInt
                if (value < minBet) {
                    SharedData.toastError(this, "Minimum Bet Amount is ${getString(R.string.rs)}${minBet}")
                    return@setOnClickListener
                }
                if (value > maxBet && maxBet != 0) {
                    SharedData.toastError(this, "Maximum Bet Amount is ${getString(R.string.rs)}${maxBet}")
                    return@setOnClickListener
                }
            }
            val walletBalance = SharedData.profileDetails?.member_wallet_balance
            // The wallet check is skipped when no balance is known.
            if (walletBalance != null && walletBalance < total) {
                SharedData.toastError(this, "You do not have enough points in your wallet")
                return@setOnClickListener
            }
            // selectedMarket takes precedence over selectedStarLineMarket when both are set.
            if (SharedData.selectedMarket != null) {
                callOpenGameApi()
            } else if (SharedData.selectedStarLineMarket != null) {
                callOpenStarlineGameApi()
            }
        }
    }

    /**
     * Called by the digit adapter whenever a bet changes. Example: bettingData {"1":10,"2":25}
     * gives total 35 and shows the rupee sign followed by 35.
     */
    override fun reloadFooterView() {
        total = 0
        for (key in SharedData.bettingData.keySet()) {
            val value = SharedData.bettingData[key].asInt
            total += value
        }
        binding.tvAmount.text = "${this.getString(R.string.rs)}${total}"
    }

    /**
     * Recreates the digit adapter with the new pana before highlighting it in the pana row.
     */
    override fun panaSelected(pos: Int) {
        pana = pos
        reloadDigitList()
        panaListAdapter.updatePanaSelection(pana)
    }

    /**
     * Sends each bet as {"number": key, "amount": value as a string} inside "openGame", with the
     * game id sent as both GameId and GamechoiceId. Example: {"4":50} gives openGame
     * [{"number":"4","amount":"50"}] and totalAmountGame "50" when that is the only bet.
     */
    fun callOpenGameApi() {
        val opJsonObj = JsonObject()
        val opJsonArr = JsonArray()
        for (key in SharedData.bettingData.keySet()) {
            val value = SharedData.bettingData[key].asInt
            val openJsonObj = JsonObject()
            openJsonObj.addProperty("number", key)
            openJsonObj.addProperty("amount", value.toString())
            opJsonArr.add(openJsonObj)
        }
        opJsonObj.add("openGame", opJsonArr)
        opJsonObj.addProperty(
            "MemberId", SharedData.loginDetails?.member_id)
        opJsonObj.addProperty("MarketId", SharedData.selectedMarket?.marketId)
        opJsonObj.addProperty("GameId", gameType.id.toString())
        opJsonObj.addProperty("GamechoiceId", gameType.id.toString())
        opJsonObj.addProperty("status", "Active")
        opJsonObj.addProperty("MarketName", SharedData.selectedMarket?.marketName)
        opJsonObj.addProperty("GameName", gameType.gameName)
        opJsonObj.addProperty("BetType", getBetType())
        opJsonObj.addProperty("totalAmountGame", total.toString())
        val postGameData = SharedData.gson.toJson(opJsonObj)
        progressDialog.show()
        OpenGameRepo.postOpenGameDetails(postGameData, this)
    }

    /**
     * Same bet array as callOpenGameApi, but it uses the starline market's id, name and time under
     * "marketId", "MarketName" and "star_line_bat_time", and sends no BetType.
     */
    private fun callOpenStarlineGameApi() {
        val opJsonObj = JsonObject()
        val opJsonArr = JsonArray()
        for (key in SharedData.bettingData.keySet()) {
            val value = SharedData.bettingData[key].asInt
            val openJsonObj = JsonObject()
            openJsonObj.addProperty("number", key)
            openJsonObj.addProperty("amount", value.toString())
            opJsonArr.add(openJsonObj)
        }
        opJsonObj.add("openGame", opJsonArr)
        opJsonObj.addProperty(
            "MemberId", SharedData.loginDetails?.member_id)
        opJsonObj.addProperty(
            "marketId", SharedData.selectedStarLineMarket?.market_id)
        opJsonObj.addProperty("GameId", gameType.id.toString())
        opJsonObj.addProperty("GamechoiceId", gameType.id.toString())
        opJsonObj.addProperty("status", "Active")
        opJsonObj.addProperty(
            "MarketName", SharedData.selectedStarLineMarket?.market_name)
        opJsonObj.addProperty("GameName", gameType.gameName)
        opJsonObj.addProperty(
            "star_line_bat_time", SharedData.selectedStarLineMarket?.market_time)
        opJsonObj.addProperty("totalAmountGame", total.toString())
        val postGameData = SharedData.gson.toJson(opJsonObj)
        progressDialog.show()
        OpenStarlineGameRepo.postStarlineGameDetails(postGameData, this)
    }

    /**
     * FULL_SANGAM and JODI_DIGIT always give "close"; every other type follows isOpenSel.
     */
    private fun getBetType() : String {
        if (gameType == Constants.GameType.FULL_SANGAM ||
            gameType == Constants.GameType.JODI_DIGIT) {
            return "close"
        }
        return if (isOpenSel) {
            "open"
        } else {
            "close"
        }
    }

    /**
     * Bets are cleared whatever the outcome, so after a failure they must be re-entered. On
     * success the profile refresh leads to profileResponse, which leaves the screen; without a
     * member id the screen stays open.
     */
    override fun openGameResponse(model: OpenGameDetails?, error: String) {
        progressDialog.dismiss()
        SharedData.bettingData = JsonObject()
        if (model != null) {
            SharedData.loginDetails?.member_id?.let {
                ProfileRepo.getProfileDetails(it, this)
            }
        } else {
            SharedData.toastError(this, error)
        }
    }

    /**
     * Shared by all three bet flows, after the bet is placed. A refreshed profile is cached, saved
     * under "keyProfileDetails" and shown as the wallet title in MainActivity; a failed refresh or
     * an empty list leaves them as they were. Either way it returns to GameListActivity.
     */
    override fun profileResponse(model: ProfileDetails?, error: String) {
        progressDialog.dismiss()
        if (model?.status != "failure" && error.isEmpty()) {
            if (model?.profile_details?.isNotEmpty() == true) {
                SharedData.profileDetails = model?.profile_details?.first()
                val profileData = SharedData.gson.toJson(SharedData.profileDetails)
                SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, profileData)
                MainActivity.wallet.title = "${this.getString(R.string.rs)}${
                    (SharedData.profileDetails?.member_wallet_balance)}"
            }
        }
        SharedData.toastSuccess(this, "Betting Placed Successfully!")
        startActivity(Intent(this, GameListActivity::class.java))
        finish()
    }

    /**
     * Suggestion list for pana fields, taken from FULL_SANGAM's sangam values.
     */
    fun getPanaDigits() : ArrayAdapter<String> {
        return ArrayAdapter(this,
            R.layout.cell_auto_complete, Constants.GameType.FULL_SANGAM.sangam)
    }

    /**
     * Suggestion list for the single-number field, taken from HALF_SANGAM's sangam values.
     */
    fun getSingleDigits() : ArrayAdapter<String> {
        return ArrayAdapter(this,
            R.layout.cell_auto_complete, Constants.GameType.HALF_SANGAM.sangam)
    }

    /**
     * Builds a new adapter on every call so the grid reflects the current gameType and pana; the
     * grid has two columns.
     */
    fun reloadDigitList() {
        with(binding.listDigits) {
            digitListAdapter = DigitListAdapter(gameType, pana, this@PlayGameActivity)
            layoutManager = GridLayoutManager(this@PlayGameActivity, 2)
            itemAnimator = DefaultItemAnimator()
            adapter = digitListAdapter
        }
    }

    /**
     * Horizontal one-row list whose adapter reports taps through panaSelected.
     */
    fun reloadPanaList() {
        with(binding.listPana) {
            panaListAdapter = PanaListAdapter(pana, this@PlayGameActivity)
            layoutManager = LinearLayoutManager(
                this@PlayGameActivity, RecyclerView.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = panaListAdapter
        }
    }

    /**
     * Only HALF_SANGAM keeps the open/close choice; the digit grid, footer and pana list are
     * hidden and the sangam form with its own bet button is shown.
     */
    fun showSangamUI() {
        if (gameType == Constants.GameType.HALF_SANGAM) {
            binding.tvSession.visibility = View.VISIBLE
            binding.llBtnStack.visibility = View.VISIBLE
        } else {
            binding.tvSession.visibility = View.GONE
            binding.llBtnStack.visibility = View.GONE
        }
        binding.listDigits.visibility = View.GONE
        binding.viewFooter.visibility = View.GONE
        binding.listPana.visibility = View.GONE
        binding.viewSangam.visibility = View.VISIBLE
        binding.tvOpenBet.visibility = View.VISIBLE
        binding.etSelOpen.threshold = 0
        binding.etSelClose.threshold = 0
        if (gameType == Constants.GameType.FULL_SANGAM) {
            binding.tvOpenBet.text = "Full Sangam Bet"
            binding.tvSelOpen.text = "Select Open Pana"
            binding.tvSelClose.text = "Select Close Pana"
            // Full sangam takes a pana on both sides; the else branch takes a single number on the
            // open side.
            binding.etSelOpen.setAdapter(getPanaDigits())
            binding.etSelClose.setAdapter(getPanaDigits())
        } else{
            binding.tvSelOpen.text = "Select Open Number"
            binding.tvSelClose.text = "Select Close Pana"
            binding.etSelOpen.setAdapter(getSingleDigits())
            binding.etSelClose.setAdapter(getPanaDigits())
        }
        // Checks are by length only: the open field needs 1 character for HALF_SANGAM and 3
        // otherwise, the close field needs 3, and the points must be non-empty, within the limits
        // and within the wallet. Example: "7", "123" and "50" with minBet 10 and maxBet 0 pass.
        binding.tvOpenBet.setOnClickListener {
            if (gameType == Constants.GameType.HALF_SANGAM) {
                if (binding.etSelOpen.text.length != 1) {
                    binding.etSelOpen.error = "Please select number between 0-9"
                    return@setOnClickListener
                }
            } else {
                if (binding.etSelOpen.text.length != 3) {
                    binding.etSelOpen.error = "Please select pana"
                    return@setOnClickListener
                }
            }
            if (binding.etSelClose.text.length != 3) {
                binding.etSelClose.error = "Please select pana"
                return@setOnClickListener
            }
            if (binding.etPoint.text.toString().isEmpty()) {
                binding.etPoint.error = "Please Enter Points"
                return@setOnClickListener
            }
            if (binding.etPoint.text.toString().toInt() < minBet) {
                SharedData.toastError(this, "Minimum Bet Amount is ${getString(R.string.rs)}${minBet}")
                return@setOnClickListener
            }
            if (binding.etPoint.text.toString().toInt() > maxBet && maxBet != 0) {
                SharedData.toastError(this, "Maximum Bet Amount is ${getString(R.string.rs)}${maxBet}")
                return@setOnClickListener
            }
            val walletBalance = SharedData.profileDetails?.member_wallet_balance
            if (walletBalance != null && walletBalance < binding.etPoint.text.toString().toInt()) {
                SharedData.toastError(this, "You do not have enough points in your wallet")
                return@setOnClickListener
            }
            callSangamGameAPI()
        }
    }

    /**
     * Arguments are positional and taken from selectedMarket only; the fields are read as typed,
     * after the checks in showSangamUI.
     */
    private fun callSangamGameAPI() {
        progressDialog.show()
        SangamGameRepo.postSangamGameDetails(
            SharedData.loginDetails?.member_id,
            SharedData.selectedMarket?.marketId,
            SharedData.selectedMarket?.marketName,
            gameType.gameName,
            gameType.id.toString(),
            "1",
            binding.etSelOpen.text.toString(),
            binding.etSelClose.text.toString(),
            getBetType(),
            binding.etPoint.text.toString(),
            this)
    }

    /**
     * A null model, a "failure" status or any error text counts as failure and shows that text;
     * otherwise the profile refresh leads back to the game list.
     */
    override fun sangamGameResponse(model: SangamGameDetails?, error: String) {
        SharedData.bettingData = JsonObject()
        progressDialog.dismiss()
        if (model == null || model.status == "failure" || error.isNotEmpty()) {
            SharedData.toastError(this, error)
        } else {
            SharedData.loginDetails?.member_id?.let {
                ProfileRepo.getProfileDetails(it, this)
            }
        }
    }

    /**
     * Handles the starline reply the same way as openGameResponse: bets cleared, then either a
     * profile refresh or the error shown.
     */
    override fun openStarlineGameResponse(model: OpenGameDetails?, error: String) {
        progressDialog.dismiss()
        SharedData.bettingData = JsonObject()
        if (model != null) {
            SharedData.loginDetails?.member_id?.let {
                ProfileRepo.getProfileDetails(it, this)
            }
        } else {
            SharedData.toastError(this, error)
        }
    }
}
