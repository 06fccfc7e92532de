/*
 * Places bets on the Harup screen in one of two modes: a grid of left and right digit picks held
 * in SharedData.jodiBettingData, or a crossing list built from digits the user types. Play checks
 * the total against the wallet. In grid mode it posts left digit bets and, after a successful
 * reply, right digit bets through OpenDelhiGameRepo. Crossing mode posts its whole list in one
 * request. A completed chain ends in ProfileRepo.getProfileDetails, whose reply refreshes the
 * stored profile and closes the screen. Both modes write the shared total field, and switching
 * mode empties both sets of picks.
 */
package official.khaiwal.android.ui.deshawar_games.deshawar_harup

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.techiness.progressdialoglibrary.ProgressDialog
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.adapters.DelhiBetListAdapter
import official.khaiwal.android.adapters.deshawar_games.HarupListAdapter
import official.khaiwal.android.databinding.ActivityHarupGameBinding
import official.khaiwal.android.models.delhi.DelhiBet
import official.khaiwal.android.models.game.OpenGameDetails
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.services.delhi.OpenDelhiGameRepo
import official.khaiwal.android.ui.delhi.DelhiRecyclerViewDelegate
import official.khaiwal.android.utils.Constants

/**
 * Repo replies arrive through openDelhiGameResponse and profileResponse. The list adapters call
 * back through reloadHarupFooterView, showToastMessage, reloadFooterView and deleteBetClicked.
 */
class HarupGameActivity : AppCompatActivity(), HarupGameInterface, DelhiRecyclerViewDelegate, OpenDelhiGameRepo.ApiCallback, ProfileRepo.ApiCallback {

    private lateinit var harupListAdapter: HarupListAdapter
    private var _binding: ActivityHarupGameBinding? = null
    private val binding get() = _binding!!
    /**
     * Crossing limits come from admin details; 0 is kept when a value is null, and a maxBet of 0
     * means no upper limit.
     */
    var minBet = 0
    var maxBet = 0
    private lateinit var progressDialog: ProgressDialog
    /**
     * Sum of the current mode's bets, set by whichever of reloadHarupFooterView or
     * reloadFooterView ran last. It is compared with the wallet and sent as totalAmountGame.
     */
    var total = 0
    /**
     * Marks which grid pass is in flight. callOpenDelhiGameApi reads it for its empty check and
     * payload, so it must be set before each call.
     */
    var selectedGameType = Constants.GameType.LEFT_DIGIT
    var isHarupSelected = true
    /**
     * Crossing bets. The field is replaced rather than cleared, so reloadDelhiBetList must rebuild
     * the adapter after each reassignment.
     */
    var delhiBetArray = arrayListOf<DelhiBet>()
    val numberMap = HashMap<Int, String>()
    private lateinit var adapter: DelhiBetListAdapter
    /**
     * Deduplicates generated crossing numbers and is reset on every tvOpenBet tap.
     */
    var uniqueNumbers = HashSet<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityHarupGameBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        progressDialog = ProgressDialog(this, 1)
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }
            })

        // These limits are read before reloadDigitList so the grid adapter receives them.
        SharedData.adminDetails?.minimum_bid_money?.toInt()?.let { minBet = it }
        SharedData.adminDetails?.maximum_bid_amount?.toInt()?.let { maxBet = it }
        val walletAmount = SharedData.profileDetails?.member_wallet_balance
        walletAmount?.let {
            binding.tvWallet.text = "₹$it"
        }
        reloadDigitList()
        reloadHarupFooterView()
        binding.imgBtnBack.setOnClickListener { backPressed() }

        binding.btnPlay.setOnClickListener {
            if (isHarupSelected) {
                // An empty pick map means there is nothing to post in either pass.
                if (SharedData.jodiBettingData.values.isEmpty()) {
                    SharedData.toastError(this, "Please select betting")
                } else {
                    val walletAmount = SharedData.profileDetails?.member_wallet_balance
                    // When the wallet balance is missing, the check is skipped and the post goes
                    // ahead.
                    if (walletAmount != null) {
                        if (walletAmount < total) {
                            SharedData.toastError(this, "You do not have enough points in your wallet")
                            return@setOnClickListener
                        }
                    }
                    // Open andar Game Api
                    selectedGameType = Constants.GameType.LEFT_DIGIT
                    // The chain starts with the left pass. callOpenDelhiGameApi moves on to the
                    // right pass by itself when there are no left picks.
                    callOpenDelhiGameApi(selectedGameType)
                }
            } else {
                // crossing game logic
                if (delhiBetArray.isEmpty()) {
                    SharedData.toastError(this, "Please select betting")
                } else {
                    val walletAmount = SharedData.profileDetails?.member_wallet_balance
                    if (walletAmount != null) {
                        if (walletAmount < total) {
                            SharedData.toastError(this, "You do not have enough points in your wallet")
                            return@setOnClickListener
                        }
                    }
                    callOpenCrossGameApi()
                }
            }
        }

        // This returns to grid mode. The guard makes repeat taps do nothing.
        binding.button2.setOnClickListener {
            if (!isHarupSelected) {
                binding.button2.background = ContextCompat.getDrawable(this, R.drawable.ic_bg_border)
                binding.button2.setTextColor(getColor(R.color.black))
                binding.button3.background = ContextCompat.getDrawable(this, R.drawable.ic_bg_rounded)
                binding.button3.setTextColor(getColor(R.color.white))
                isHarupSelected = true
                binding.list.visibility = View.VISIBLE
                binding.llAndarBahar.visibility = View.VISIBLE
                binding.crossGame.visibility = View.INVISIBLE

                // Both pick stores are emptied and both footers recomputed, so total reads 0 in
                // the new mode.
                SharedData.jodiBettingData = HashMap()
                reloadHarupFooterView()

                delhiBetArray = arrayListOf()
                reloadFooterView()
            }
        }

        binding.button3.setOnClickListener {
            if (isHarupSelected) {
                binding.button3.background = ContextCompat.getDrawable(this, R.drawable.ic_bg_border)
                binding.button3.setTextColor(getColor(R.color.black))
                binding.button2.background = ContextCompat.getDrawable(this, R.drawable.ic_bg_rounded)
                binding.button2.setTextColor(getColor(R.color.white))
                isHarupSelected = false
                binding.list.visibility = View.INVISIBLE
                binding.llAndarBahar.visibility = View.GONE
                binding.crossGame.visibility = View.VISIBLE

                SharedData.jodiBettingData = HashMap()
                reloadHarupFooterView()

                delhiBetArray = arrayListOf()
                reloadFooterView()

                // Clears the inputs and sets a fresh tvOpenBet listener, which replaces the one
                // set on any earlier switch.
                setupCrossingUI()
            }
        }
    }

    fun backPressed() {
        finish()
    }

    fun reloadDigitList() {
        // A new adapter is built with the current minBet and maxBet.
        harupListAdapter = HarupListAdapter(this, minBet, maxBet)
        binding.list.layoutManager = GridLayoutManager(this, 2)
        binding.list.itemAnimator = DefaultItemAnimator()
        binding.list.adapter = harupListAdapter
    }

    /**
     * Parses each pick as an int and adds it up. For example, picks of 10 and 20 show ₹30 /-.
     */
    override fun reloadHarupFooterView() {
        total = 0
        for (pair in SharedData.jodiBettingData) {
            total += pair.value.toInt()
        }
        binding.tvTotal.text = "₹$total /-"
    }

    override fun showToastMessage(msg: String) {
        SharedData.toastError(this, msg)
    }

    /**
     * type chooses which keys are collected, while the empty check and payload use
     * selectedGameType. Callers therefore pass selectedGameType itself.
     */
    private fun callOpenDelhiGameApi(type: Constants.GameType) {
        val jsonObject = JsonObject()
        val jsonArray = JsonArray()

        // Even keys hold left digit bets and odd keys right digit bets; the digit is key / 2
        for (item in SharedData.jodiBettingData) {
            val num = item.key.toInt()
            if (type == Constants.GameType.LEFT_DIGIT && num % 2 == 0){
                val amount = item.value.toInt()

                val minimum_bet_amount = SharedData.selectedDelhiMarket?.minimum_bet_amount?.toInt()!!
                // One amount below the market minimum aborts the whole pass with a toast and no
                // request. The dialog is not shown yet, so nothing needs dismissing.
                if (amount < minimum_bet_amount) {
                    showToastMessage("Minimum Bet Amount is ₹${SharedData.selectedDelhiMarket?.minimum_bet_amount}")
                    return
                }
                val maximum_bet_amount = SharedData.selectedDelhiMarket?.maximum_bet_amount?.toInt()!!
                // A market maximum of 0 means no upper limit.
                if (amount > maximum_bet_amount && maximum_bet_amount != 0) {
                    showToastMessage("Maximum Bet Amount is ₹${SharedData.selectedDelhiMarket?.maximum_bet_amount}")
                    return
                }

                val jsn = JsonObject()
                jsn.addProperty("number", (num / 2).toString())
                jsn.addProperty("amount", amount.toString())
                jsonArray.add(jsn)
            } else if (type == Constants.GameType.RIGHT_DIGIT && num % 2 == 1){
                val amount = item.value.toInt()

                val minimum_bet_amount = SharedData.selectedDelhiMarket?.minimum_bet_amount?.toInt()!!
                if (amount < minimum_bet_amount) {
                    showToastMessage("Minimum Bet Amount is ₹${SharedData.selectedDelhiMarket?.minimum_bet_amount}")

                    return
                }
                val maximum_bet_amount = SharedData.selectedDelhiMarket?.maximum_bet_amount?.toInt()!!
                if (amount > maximum_bet_amount && maximum_bet_amount != 0) {
                    showToastMessage("Maximum Bet Amount is ₹${SharedData.selectedDelhiMarket?.maximum_bet_amount}")

                    return
                }

                val json = JsonObject()
                // An odd key of 7 becomes right digit (7 - 1) / 2 = 3.
                json.addProperty("number", ((num - 1) / 2).toString())
                json.addProperty("amount", amount.toString())
                jsonArray.add(json)
            }
        }

        // With no left picks, the code moves to the right pass without a request. With no right
        // picks, the chain ends at the profile refresh, the same end as a posted right pass.
        if (jsonArray.count() == 0 && selectedGameType == Constants.GameType.LEFT_DIGIT) {
            // call right api
            selectedGameType = Constants.GameType.RIGHT_DIGIT
            callOpenDelhiGameApi(selectedGameType)
            return
        } else if (jsonArray.count() == 0 && selectedGameType == Constants.GameType.RIGHT_DIGIT) {
            // With no member id, no request is made, profileResponse never runs and the screen
            // stays open.
            SharedData.loginDetails?.member_id?.let {
                ProfileRepo.getProfileDetails(it, this@HarupGameActivity)
            }
            return
        }


        jsonObject.add("openGame", jsonArray)
        jsonObject.addProperty("MemberId", SharedData.loginDetails?.member_id)
        jsonObject.addProperty("MarketId", SharedData.selectedDelhiMarket?.marketId)
        // GameId and GamechoiceId both carry the current pass's id.
        jsonObject.addProperty("GameId", selectedGameType.id.toString())
        jsonObject.addProperty("GamechoiceId", selectedGameType.id.toString())
        jsonObject.addProperty("status", "Active")
        jsonObject.addProperty("MarketName", SharedData.selectedDelhiMarket?.marketName)
        jsonObject.addProperty("GameName", selectedGameType.gameName)
        // Sends the total field as last computed by reloadHarupFooterView.
        jsonObject.addProperty("totalAmountGame", total.toString())

        val dataStr = SharedData.gson.toJson(jsonObject)
        // The dialog appears only once every amount has passed the limits. Both response handlers
        // dismiss it.
        progressDialog.show()
        OpenDelhiGameRepo.postDelhiGameDetails(dataStr, this)
    }

    override fun openDelhiGameResponse(model: OpenGameDetails?, error: String) {
        // The dialog is dismissed before chaining so the right request can show it again. A
        // successful left pass drops the placed left picks and starts the right pass. The profile
        // reloads only after the right pass or a crossing post. An error stops the chain and
        // leaves the screen open.
        if (isHarupSelected) {
            progressDialog.dismiss()
            // bettingData is reset after every reply, whether it succeeded or failed.
            SharedData.bettingData = JsonObject()
            if (model != null) {
                if (selectedGameType == Constants.GameType.LEFT_DIGIT) {
                    // Only right picks remain afterwards. If the right pass then fails, those
                    // picks stay for a retry and the left bets are not sent again.
                    SharedData.jodiBettingData.keys.removeAll { it.toInt() % 2 == 0 }
                    // Redraws the grid after its map changed.
                    harupListAdapter.notifyDataSetChanged()
                    // Open right Game Api
                    selectedGameType = Constants.GameType.RIGHT_DIGIT
                    callOpenDelhiGameApi(selectedGameType)
                } else {
                    SharedData.loginDetails?.member_id?.let {
                        ProfileRepo.getProfileDetails(it, this@HarupGameActivity)
                    }
                }
            } else {
                SharedData.toastError(this, error)
            }
        } else {
            // Crossing has a single post, so success goes straight to the profile refresh.
            progressDialog.dismiss()
            SharedData.bettingData = JsonObject()
            if (model != null) {
                SharedData.loginDetails?.member_id?.let {
                    ProfileRepo.getProfileDetails(it, this@HarupGameActivity)
                }
            } else {
                SharedData.toastError(this, error)
            }
        }
    }

    override fun profileResponse(model: ProfileDetails?, error: String) {
        progressDialog.dismiss()
        // The bets are placed by now: a failed refresh (any non-empty error, even with a model)
        // or an empty profile list leaves the stored profile as it was.
        if (model?.status != "failure" && error.isEmpty()){
            if (model?.profile_details?.isNotEmpty() == true){
                // Takes the first profile entry, stores it as JSON under keyProfileDetails and
                // shows its balance in MainActivity.wallet.
                SharedData.profileDetails = model?.profile_details?.first()
                val jsonProfileDetails = SharedData.gson.toJson(SharedData.profileDetails)
                SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, jsonProfileDetails)
                MainActivity.wallet.title = getString(R.string.rs)+ SharedData.profileDetails?.member_wallet_balance
            }
        }
        // The screen closes only here. Bet errors keep it open with the unplaced bets intact.
        SharedData.toastSuccess(this, "Betting Placed Successfully!")
        finish()
    }


    /**
     * Runs each time crossing mode is entered.
     */
    fun setupCrossingUI(){
        binding.etFrom.setText("")
        binding.etTo.setText("")
        binding.etPoint.setText("")

        // The limits are reread here. Null values keep the ones already held.
        SharedData.adminDetails?.minimum_bid_money?.toInt()?.let { minBet = it }
        SharedData.adminDetails?.maximum_bid_amount?.toInt()?.let { maxBet = it }
        binding.tvOpenBet.setOnClickListener {
            // The field must be non-empty; its characters are parsed one by one as digits below.
            if (binding.etFrom.text.toString().isEmpty()) {
                binding.etFrom.error = "Please add ANDAR number"
                return@setOnClickListener
            }
            val from = binding.etFrom.text.toString().toInt()

            if (binding.etPoint.text.toString().isEmpty()) {
                binding.etPoint.error = "Please Enter Points"
                return@setOnClickListener
            }
            val points = binding.etPoint.text.toString().toInt()
            // Points are checked against the admin limits. The market limits are checked again
            // when posting.
            if (points < minBet) {
                SharedData.toastError(this, "Minimum Bet Amount is ${getString(R.string.rs)}$minBet")
                return@setOnClickListener
            }
            if (points > maxBet && maxBet != 0) {
                SharedData.toastError(this, "Maximum Bet Amount is ${getString(R.string.rs)}$maxBet")
                return@setOnClickListener
            }

            // Each tap rebuilds the list from scratch, replacing earlier crossing bets rather than
            // adding to them.
            delhiBetArray = arrayListOf()
            uniqueNumbers = HashSet()

            // From "12" with 10 points, this yields 11, 12, 21 and 22 at 10 each, so the footer
            // shows 40.
            populateNumbers(binding.etFrom, true)
            addExtraDigits(binding.etFrom)

            // Follows HashSet order, so the list need not follow input order. Every bet carries
            // the same point string.
            for (num in uniqueNumbers) {
                delhiBetArray.add(DelhiBet(num, binding.etPoint.text.toString()))
            }

            reloadDelhiBetList()
        }
        // Shows whatever the list holds. After a mode switch it is empty, so the list is hidden.
        reloadDelhiBetList()
    }

    // Pairs every digit of text with every digit of etFrom into two-digit numbers
    fun populateNumbers(text: EditText, isFrom: Boolean) {
        val length = text.text.length
        val length2 = binding.etFrom.text.length

        for (i in 0 until length) {
            // Repeated digits produce repeated pairs, which uniqueNumbers drops. For example, "11"
            // gives only 11.
            val firstDigit = text.text[i].toString().toInt()
            for (j in 0 until length2) {
                val secondDigit = binding.etFrom.text[j].toString().toInt()
                val finalNumber = "$firstDigit$secondDigit"
                // The map is keyed by numeric value, so "05" is stored under 5 while the string
                // keeps the zero.
                numberMap.put(finalNumber.toInt(), finalNumber)
                uniqueNumbers.add(finalNumber)
            }
        }
    }


    /**
     * Adds each digit of text written twice, such as 3 giving 33, unless that number is already in
     * uniqueNumbers.
     */
    fun addExtraDigits(text: EditText) {
        val len = text.text.length
        for (i in 0 until len) {
            val first = text.text[i].toString().toInt()
            val finalNumber = "$first$first"
            if (!uniqueNumbers.contains(finalNumber)) {
                numberMap.put(finalNumber.toInt(), finalNumber)
                uniqueNumbers.add(finalNumber)
            }
        }
    }


    /**
     * Hides the header and list when there are no bets, then recomputes total.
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


    fun reloadDelhiBetList() {
        // Wraps the current delhiBetArray instance in a new adapter.
        adapter = DelhiBetListAdapter(delhiBetArray, this)
        binding.listPana.layoutManager = LinearLayoutManager(this)
        binding.listPana.itemAnimator = DefaultItemAnimator()
        binding.listPana.adapter = adapter
        showBetList()
    }


    /**
     * Only delegates to reloadFooterView.
     */
    fun loadFooterView() {
        reloadFooterView()
    }

    /**
     * Sums the crossing amounts. Unlike the grid footer, the label uses the R.string.rs prefix.
     */
    override fun reloadFooterView() {
        total = 0
        for (bet in delhiBetArray) {
            val amt = bet.amount.toInt()
            total += amt
        }
        binding.tvTotal.text = getString(R.string.rs) + total
    }

    /**
     * pos must index delhiBetArray. When the list becomes empty, the adapter is not reloaded;
     * showBetList hides the list instead.
     */
    override fun deleteBetClicked(pos: Int) {
        delhiBetArray.removeAt(pos)
        if (!delhiBetArray.isEmpty()) {
            adapter.reloadBetList(delhiBetArray)
        }
        showBetList()
    }

    /**
     * Applies the same per-bet market limit checks as the grid passes. Any failure aborts before
     * the dialog or request.
     */
    private fun callOpenCrossGameApi() {
        val jsonObject = JsonObject()
        val jsonArray = JsonArray()

        for (item in delhiBetArray) {
            val amount = item.amount.toInt()
            val minimum_bet_amount = SharedData.selectedDelhiMarket?.minimum_bet_amount?.toInt()!!
            if (amount < minimum_bet_amount) {
                showToastMessage("Minimum Bet Amount is ₹${SharedData.selectedDelhiMarket?.minimum_bet_amount}")
                return
            }
            val maximum_bet_amount = SharedData.selectedDelhiMarket?.maximum_bet_amount?.toInt()!!
            if (amount > maximum_bet_amount && maximum_bet_amount != 0) {
                showToastMessage("Maximum Bet Amount is ₹${SharedData.selectedDelhiMarket?.maximum_bet_amount}")
                return
            }

            val json = JsonObject()
            // The generated string is sent as is, so a leading zero such as "05" is kept.
            json.addProperty("number", item.num)
            json.addProperty("amount", amount.toString())
            jsonArray.add(json)
        }

        jsonObject.add("openGame", jsonArray)
        jsonObject.addProperty("MemberId", SharedData.loginDetails?.member_id)
        jsonObject.addProperty("MarketId", SharedData.selectedDelhiMarket?.marketId)
        // The Int overload writes GameId as a JSON number, while GamechoiceId is sent as a string.
        jsonObject.addProperty("GameId", Constants.GameType.CROSSING.id)
        jsonObject.addProperty("GamechoiceId", Constants.GameType.CROSSING.id.toString())
        jsonObject.addProperty("status", "Active")
        jsonObject.addProperty("MarketName", SharedData.selectedDelhiMarket?.marketName)
        jsonObject.addProperty("GameName", Constants.GameType.CROSSING.gameName)
        jsonObject.addProperty("totalAmountGame", total.toString())

        val dataStr = SharedData.gson.toJson(jsonObject)
        progressDialog.show()
        OpenDelhiGameRepo.postDelhiGameDetails(dataStr, this)
    }

}
