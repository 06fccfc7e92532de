/*
 * Shows the rate list and the market list for the special game type chosen in
 * SharedData.specialGameType, which is either Starline or the Delhi type. Loading is chained:
 * onCreate requests the rates, and each rate response fills the rate grid and only then requests
 * the market list for the same type. The market response stores the list in a field so that
 * onItemClick can look up the tapped row by position. The click writes the chosen market and the
 * from-Starline or from-Delhi flags into SharedData before GameListActivity opens. The Bid and Win
 * buttons set a history type and reopen MainActivity on its history view.
 */
package official.khaiwal.android.ui.starline

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.techiness.progressdialoglibrary.ProgressDialog
import official.khaiwal.android.MainActivity
import official.khaiwal.android.adapters.DelhiGameRateListAdapter
import official.khaiwal.android.adapters.DelhiMarketListAdapter
import official.khaiwal.android.adapters.StarlineGameRateListAdapter
import official.khaiwal.android.adapters.StarlineMarketListAdapter
import official.khaiwal.android.databinding.ActivityStarlineBinding
import official.khaiwal.android.models.delhi.market.DelhiMarket
import official.khaiwal.android.models.delhi.market.DelhiMarketDetails
import official.khaiwal.android.models.delhi.rate.DelhiRateDetails
import official.khaiwal.android.models.delhi.rate.GameRate
import official.khaiwal.android.models.starline.market.StarLineMarket
import official.khaiwal.android.models.starline.market.StarLineMarketListDetails
import official.khaiwal.android.models.starline.rate.StarLineRate
import official.khaiwal.android.models.starline.rate.StarLineRateDetails
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.delhi.DelhiMarketListRepo
import official.khaiwal.android.services.delhi.DelhiRatesRepo
import official.khaiwal.android.services.starline.StarLineMarketListRepo
import official.khaiwal.android.services.starline.StarlineRatesRepo
import official.khaiwal.android.ui.game.GameListActivity
import official.khaiwal.android.ui.home.ListViewActionsInterface
import official.khaiwal.android.ui.result_chart.ResultChartActivity
import official.khaiwal.android.utils.Constants
import official.khaiwal.android.utils.Constants.SpecialGameType

class SpecialGameActivity : AppCompatActivity(), StarlineRatesRepo.ApiCallback,
    StarLineMarketListRepo.ApiCallback, ListViewActionsInterface,
    DelhiRatesRepo.ApiCallback, DelhiMarketListRepo.ApiCallback {

    private var _binding: ActivityStarlineBinding? = null

    /**
     * Throws if read before onCreate sets _binding.
     */
    private val binding get() = _binding!!

    private lateinit var progressDialog: ProgressDialog
    /**
     * Filled by the market-list responses; onItemClick indexes these with the positions the
     * adapters show, so each stays empty until its response succeeds.
     */
    private var marketList: ArrayList<StarLineMarket> = ArrayList()
    private var delhiMarketList: ArrayList<DelhiMarket> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityStarlineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // System back and the toolbar back button both go through backPressed, which only finishes
        // this screen.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })

        //set game type
        binding.tvNavTitle.text = SharedData.specialGameType.gameName

        // This empty listener is replaced in the Starline branch below; for the Delhi type the
        // button is hidden instead.
        binding.imgBtnChart.setOnClickListener {
        }

        binding.imgBtnBack.setOnClickListener {
            backPressed()
        }

        progressDialog = ProgressDialog(this, 1)
        // Stays visible until the first rate response dismisses it.
        progressDialog.show()

        if (SharedData.specialGameType == SpecialGameType.STARTLINE)
            StarlineRatesRepo.getGameRate(this)
        else
            DelhiRatesRepo.getGameRate(this)

        //start line result button show
        if (SharedData.specialGameType == SpecialGameType.STARTLINE) {
            binding.imgBtnChart.visibility = View.VISIBLE
            binding.imgBtnChart.setOnClickListener {
                // The chart URL is the Starline base plus "1".
                SharedData.resutlChartUrl = Constants.starlineChartUrl + "1"
                startActivity(Intent(this, ResultChartActivity::class.java))
            }
        } else binding.imgBtnChart.visibility = View.GONE

        binding.tvBid.setOnClickListener {
            if (SharedData.specialGameType == SpecialGameType.STARTLINE)
                SharedData.selectedHistoryType = Constants.HistoryType.STARLINE_BID
            else SharedData.selectedHistoryType = Constants.HistoryType.DELHI_BID
            // Pressing Bid or Win sets the history type for the current game type, then opens
            // MainActivity with showHistory set and closes this screen.
            startActivity(Intent(this, MainActivity::class.java).putExtra("showHistory", true))
            finish()
        }
        binding.tvWin.setOnClickListener {
            if (SharedData.specialGameType == SpecialGameType.STARTLINE)
                SharedData.selectedHistoryType = Constants.HistoryType.STARLINE_WIN
            else SharedData.selectedHistoryType = Constants.HistoryType.DELHI_WIN
            startActivity(Intent(this, MainActivity::class.java).putExtra("showHistory", true))
            finish()
        }
    }

    private fun backPressed() {
        finish()
    }

    override fun starlineRateResponse(model: StarLineRateDetails?, error: String) {
        progressDialog.dismiss()
        // The status is lowercased before comparing. A null model or any other status shows an
        // error toast. A success with a null list loads nothing, so no market list is ever
        // requested.
        if (model?.status?.lowercase() == "success") {
            model.starLineRateList?.let { loadRateList(it) }
        } else {
            SharedData.toastError(this, "Something went wrong, please try again")
        }
    }

    private fun loadRateList(rateList: List<StarLineRate>) {
        val adapter = StarlineGameRateListAdapter(rateList)
        binding.listGameRate.layoutManager = GridLayoutManager(this, 2)
        binding.listGameRate.itemAnimator = DefaultItemAnimator()
        binding.listGameRate.adapter = adapter

        // The dialog is shown again for the market request that loadRateList starts next.
        progressDialog.show()
        StarLineMarketListRepo.getMarketDetailsList(this)
    }

    override fun StarLineMarketListResponse(model: StarLineMarketListDetails?, error: String) {
        progressDialog.dismiss()
        // Unlike the rate check, this compares the status case-sensitively. On any failure no
        // toast appears and marketList stays as it was.
        if (error.isEmpty() && model != null && model.status == "success") {
            // The field and adapter are updated on the main thread.
            runOnUiThread {
                this.marketList = model.starLineMarketList as ArrayList<StarLineMarket>
                loadMarketList(marketList)
            }
        }
    }

    /**
     * Starline markets use a single-column list, while Delhi markets use a two-column grid.
     */
    private fun loadMarketList(marketList: ArrayList<StarLineMarket>) {
        val adapter = StarlineMarketListAdapter(marketList, this)
        binding.listMarket.layoutManager = LinearLayoutManager(this)
        binding.listMarket.itemAnimator = DefaultItemAnimator()
        binding.listMarket.adapter = adapter
    }

    /**
     * The position comes from the adapter for the current game type. The other type's market and
     * the regular selectedMarket are cleared so only one source is set. For example, a Starline
     * tap at position 2 sets selectedStarLineMarket to marketList[2] and calledFromStarline to
     * true, and sets selectedDelhiMarket to null and calledFromDelhiMarket to false.
     */
    override fun onItemClick(pos: Int) {
        if (SharedData.specialGameType == SpecialGameType.STARTLINE) {
            SharedData.selectedMarket = null
            SharedData.selectedDelhiMarket = null
            SharedData.calledFromDelhiMarket = false
            SharedData.selectedStarLineMarket = marketList[pos]
            SharedData.calledFromStarline = true
        } else {
            SharedData.selectedMarket = null
            SharedData.selectedStarLineMarket = null
            SharedData.calledFromStarline = false
            SharedData.selectedDelhiMarket = delhiMarketList[pos]
            SharedData.calledFromDelhiMarket = true
        }
        startActivity(Intent(this, GameListActivity::class.java))
        finish()
    }

    /**
     * The adapter supplies the URL for the tapped row's chart.
     */
    override fun resultChartButtonClicked(url: String) {
        SharedData.resutlChartUrl = url
        startActivity(Intent(this, ResultChartActivity::class.java))
    }

    /**
     * This mirrors starlineRateResponse for the Delhi type. A success with a non-null list loads
     * the grid and requests the Delhi markets; anything else shows the error toast.
     */
    override fun delhiRateResponse(model: DelhiRateDetails?, error: String) {
        progressDialog.dismiss()
        if (model?.status?.lowercase() == "success") {
            model.gameRateList?.let { loadDelhiRateList(it) }
        } else {
            SharedData.toastError(this, "Something went wrong, please try again")
        }
    }

    private fun loadDelhiRateList(rateList: List<GameRate>) {
        val adapter = DelhiGameRateListAdapter(rateList)
        binding.listGameRate.layoutManager = GridLayoutManager(this, 2)
        binding.listGameRate.itemAnimator = DefaultItemAnimator()
        binding.listGameRate.adapter = adapter

        progressDialog.show()
        DelhiMarketListRepo.getMarketDetailsList(this)
    }

    /**
     * This mirrors StarLineMarketListResponse and fills delhiMarketList, which onItemClick reads
     * when the type is not Starline.
     */
    override fun DelhiMarketListResponse(model: DelhiMarketDetails?, error: String) {
        progressDialog.dismiss()
        if (error.isEmpty() && model != null && model.status == "success") {
            runOnUiThread {
                this.delhiMarketList = model.marketList as ArrayList<DelhiMarket>
                loadDelhiMarketList(delhiMarketList)
            }
        }
    }

    private fun loadDelhiMarketList(marketList: ArrayList<DelhiMarket>) {
        val adapter = DelhiMarketListAdapter(marketList, this)
        binding.listMarket.layoutManager = GridLayoutManager(this, 2)
        binding.listMarket.itemAnimator = DefaultItemAnimator()
        binding.listMarket.adapter = adapter
    }
}
