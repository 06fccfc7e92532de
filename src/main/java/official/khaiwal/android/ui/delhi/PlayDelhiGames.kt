/*
 * Lets the user build a list of number-and-points bets for one game type on the selected Delhi
 * market, then posts them all in one request. onCreate reads the game type from the intent, then
 * sets up the app bar, the entry form and the footer. Each bet that is added or deleted runs
 * showBetList, which recomputes the footer total through reloadFooterView. Continue checks the
 * wallet against that total and calls callOpenDelhiGameApi. On success, openDelhiGameResponse asks
 * for the profile, and profileResponse stores it and returns to GameListActivity.
 */
package official.khaiwal.android.ui.delhi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.techiness.progressdialoglibrary.ProgressDialog
import java.text.SimpleDateFormat
import java.util.Date
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.adapters.DelhiBetListAdapter
import official.khaiwal.android.databinding.ActivityPlayDelhiGamesBinding
import official.khaiwal.android.models.delhi.DelhiBet
import official.khaiwal.android.models.game.OpenGameDetails
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.services.delhi.OpenDelhiGameRepo
import official.khaiwal.android.ui.game.GameListActivity
import official.khaiwal.android.utils.Constants

class PlayDelhiGames : AppCompatActivity(), DelhiRecyclerViewDelegate,
    OpenDelhiGameRepo.ApiCallback, ProfileRepo.ApiCallback {

    private var _binding: ActivityPlayDelhiGamesBinding? = null
    /**
     * Throws if read before onCreate sets _binding.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: DelhiBetListAdapter
    private lateinit var progressDialog: ProgressDialog
    /**
     * Sum of every bet amount, recomputed by reloadFooterView; both the wallet check on Continue
     * and the request's totalAmountGame read it.
     */
    private var total = 0
    /**
     * Both limits stay 0 unless admin details supply them, so by default there is no minimum and
     * no upper limit.
     */
    var maxBet: Int = 0
    var minBet: Int = 0

    var gameType = Constants.GameType.JODI
    /**
     * Bets in the order they were added; the list adapter and the request payload both read this
     * list.
     */
    var delhiBetArray: ArrayList<DelhiBet> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityPlayDelhiGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })

        progressDialog = ProgressDialog(this, 1)
        // The extra must hold the exact name of a GameType constant, such as JODI, or valueOf
        // throws.
        gameType = Constants.GameType.valueOf(intent.getStringExtra("gameType").toString())

        loadAppBar()
        loadGameUI()
        loadFooterView()
    }

    /**
     * Both the system back action and the toolbar button start a new GameListActivity and finish
     * this one, rather than popping back to an earlier screen.
     */
    fun backPressed() {
        startActivity(Intent(this, GameListActivity::class.java))
        finish()
    }

    fun loadAppBar() {
        binding.imgBtnBack.setOnClickListener {
            backPressed()
        }
        binding.tvNavTitle.text = gameType.gameName
        binding.tvWallet.text = getString(R.string.rs) + SharedData.profileDetails?.member_wallet_balance
    }

    private fun loadGameUI() {
        // Shows today's device date, for example "Monday, 05 Feb, 2024", with the default locale.
        val timeStamp = SimpleDateFormat("EEEE, dd MMM, yyyy").format(Date())
        binding.tvPickDate.text = timeStamp

        SharedData.adminDetails?.minimum_bid_money?.let { minBet = it.toInt() }
        SharedData.adminDetails?.maximum_bid_amount?.let { maxBet = it.toInt() }

        binding.etSelOpen.threshold = 0
        // Suggestions in the number field come from the digits of the current game type.
        binding.etSelOpen.setAdapter(getDigits())

        binding.tvOpenBet.setOnClickListener {

            val num = binding.etSelOpen.text
            if (num.length == 0)
            {
                binding.etSelOpen.error = "Please select number"
                return@setOnClickListener
            }
            // Only the length of the text is checked, not whether it is in the digit list: JODI
            // needs exactly two characters and every other type needs exactly one, so "5" is
            // rejected for JODI but accepted elsewhere.
            if (gameType == Constants.GameType.JODI)
            {
                if (binding.etSelOpen.text.length != 2)
                {
                    binding.etSelOpen.error = "Please select valid number"
                    return@setOnClickListener
                }
            }
            else
            {
                if (binding.etSelOpen.text.length != 1)
                {
                    binding.etSelOpen.error = "Please select valid number"
                    return@setOnClickListener
                }
            }

            if (binding.etPoint.text.toString().length == 0)
            {
                binding.etPoint.error = "Please Enter Points"
                return@setOnClickListener
            }


            val gamePoint = binding.etPoint.text.toString().toInt()
            // With minBet 10, a bet of 5 is rejected; with maxBet 500, a bet of 600 is rejected.
            if (gamePoint < minBet){
                SharedData.toastError(this, "Minimum Bet Amount is " + getString(R.string.rs) + minBet)
                return@setOnClickListener
            }
            // a max bet of 0 means no upper limit
            if (gamePoint > maxBet && maxBet != 0){
                SharedData.toastError(this, "Maximum Bet Amount is " + getString(R.string.rs) + maxBet)
                return@setOnClickListener
            }

            // The amount is stored as text and parsed again each time the total or the payload is
            // built.
            delhiBetArray.add(DelhiBet(binding.etSelOpen.text.toString(), binding.etPoint.text.toString()))

            binding.etSelOpen.setText("")
            binding.etPoint.setText("")
            // Rebuilding the list also runs showBetList, which updates visibility and the footer
            // total.
            reloadDelhiBetList()
        }

        // The list is empty at creation, so the header and list start hidden and the total starts
        // at 0.
        showBetList()
    }

    private fun showBetList() {
        if (delhiBetArray.isEmpty())
        {
            binding.betHeader.visibility = View.GONE
            binding.listDigits.visibility = View.GONE
        }
        else
        {
            binding.betHeader.visibility = View.VISIBLE
            binding.listDigits.visibility = View.VISIBLE
        }
        reloadFooterView()
    }

    fun getDigits(): ArrayAdapter<String> {
        return ArrayAdapter(this, R.layout.cell_auto_complete, gameType.digits)
    }

    fun reloadDelhiBetList() {
        binding.apply {
            // A new adapter is built on every reload, with this activity as its delegate, so
            // deletes and footer refreshes call back into this class.
            adapter = DelhiBetListAdapter(delhiBetArray, this@PlayDelhiGames)

            this.listDigits.layoutManager = LinearLayoutManager(this@PlayDelhiGames)
            this.listDigits.itemAnimator = DefaultItemAnimator()
            this.listDigits.adapter = adapter
        }
        showBetList()
    }

    fun loadFooterView() {

        reloadFooterView()

        binding.tvContinue.setOnClickListener {

            val wallet = SharedData.profileDetails?.member_wallet_balance
            // A missing wallet balance skips this check. The check runs before the empty-list
            // check; for example, a wallet of 50 against a total of 60 shows the wallet error.
            if (wallet != null && wallet < total)
            {
                SharedData.toastError(this, "You do not have enough points in your wallet")
                return@setOnClickListener
            }

            if (delhiBetArray.isEmpty())
            {
                SharedData.toastError(this, "Please select number")
                return@setOnClickListener
            }

            callOpenDelhiGameApi()
        }
    }


    /**
     * Amounts "10" and "25" give a total of 35, shown after the currency sign.
     */
    override fun reloadFooterView() {
        total = 0
        for (data in delhiBetArray)
        {
            val amount = data.amount.toInt()
            total += amount
        }
        binding.tvAmount.text = getString(R.string.rs) + total.toString()
    }

    /**
     * pos must be a valid index or removeAt throws. When the last bet is removed the adapter is
     * not reloaded; showBetList hides the list instead.
     */
    override fun deleteBetClicked(pos: Int) {
        delhiBetArray.removeAt(pos)

        if (!delhiBetArray.isEmpty()) {
            adapter.reloadBetList(delhiBetArray)
        }
        showBetList()
    }

    private fun callOpenDelhiGameApi() {
        val mainObject = JsonObject()

        val openGameArray = JsonArray()
        for (item in delhiBetArray)
        {
            // Parsing and writing back normalises the amount text, so "007" is sent as "7".
            val amount = item.amount.toInt()
            val obj = JsonObject()
            obj.addProperty("number", item.num)
            obj.addProperty("amount", amount.toString())

            openGameArray.add(obj);
        }
        mainObject.add("openGame", openGameArray)

        mainObject.addProperty("MemberId", SharedData.loginDetails?.member_id)
        mainObject.addProperty("MarketId", SharedData.selectedDelhiMarket?.marketId)
        // GameId and GamechoiceId both carry the game type's id.
        mainObject.addProperty("GameId", gameType.id.toString())
        mainObject.addProperty("GamechoiceId", gameType.id.toString())
        mainObject.addProperty("status", "Active")
        mainObject.addProperty("MarketName", SharedData.selectedDelhiMarket?.marketName)
        mainObject.addProperty("GameName", gameType.gameName)
        // total matches the list here because every add and delete recomputes it.
        mainObject.addProperty("totalAmountGame", total.toString())

        val game = SharedData.gson.toJson(mainObject)
        // The dialog stays up until openDelhiGameResponse dismisses it.
        progressDialog.show()
        OpenDelhiGameRepo.postDelhiGameDetails(game, this)
    }

    override fun openDelhiGameResponse(model: OpenGameDetails?, error: String) {
        progressDialog.dismiss()
        // Betting data is reset whether the request succeeded or failed.
        SharedData.bettingData = JsonObject()

        if (model != null)
        {
            // A missing member id skips the profile refresh, so the screen stays open with no
            // success message.
            SharedData.loginDetails?.member_id?.let { ProfileRepo.getProfileDetails(it, this@PlayDelhiGames) }
        }
        else
        {
            // On failure the bets stay in the list, so the user can try again.
            SharedData.toastError(this, error)
        }
    }

    override fun profileResponse(model: ProfileDetails?, error: String) {
        progressDialog.dismiss()

        // The bets are placed by now: a failed refresh (any non-empty error string, even when a
        // model came back) or an empty profile list leaves the stored profile as it was.
        if (model?.status != "failure" && error.isEmpty() && model?.profile_details?.isNotEmpty() == true) {
            // The new profile is kept in memory, saved to shared preferences as JSON, and its
            // balance is shown in MainActivity's wallet title.
            SharedData.profileDetails = model?.profile_details?.first()
            val profile = SharedData.gson.toJson(SharedData.profileDetails)
            SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, profile)
            MainActivity.wallet.title = getString(R.string.rs) + SharedData.profileDetails?.member_wallet_balance
        }

        // Success is shown and the screen closes even when nothing was stored.
        SharedData.toastSuccess(this, "Betting Placed Successfully!")

        // A new game list screen is opened whether or not the profile was stored.
        startActivity(Intent(this, GameListActivity::class.java))
        finish()
    }
}
