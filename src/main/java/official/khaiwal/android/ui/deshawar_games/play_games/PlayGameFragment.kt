/*
 * Shows a loading dialog, requests the Delhi market list through DelhiMarketListRepo with itself
 * as the callback, and fills a RecyclerView when a successful reply arrives. The same list object
 * backs both the adapter and onItemClick, so a tapped position indexes straight into it. Tapping a
 * row stores that market in SharedData, clears the other market selections and opens
 * DeshawarGameListActivity.
 */
package official.khaiwal.android.ui.deshawar_games.play_games

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.techiness.progressdialoglibrary.ProgressDialog
import official.khaiwal.android.MainActivity
import official.khaiwal.android.adapters.PlayDelhiMarketListAdapter
import official.khaiwal.android.databinding.FragmentPlayGameBinding
import official.khaiwal.android.models.delhi.market.DelhiMarket
import official.khaiwal.android.models.delhi.market.DelhiMarketDetails
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.delhi.DelhiMarketListRepo
import official.khaiwal.android.ui.deshawar_games.deshawar_game_list.DeshawarGameListActivity

class PlayGameFragment : Fragment(), DelhiListActionsInterface,
    DelhiMarketListRepo.ApiCallback {

    /**
     * Non-null only between onCreateView and onDestroyView; the response handler checks it,
     * because the reply can arrive after the view is gone.
     */
    private var _binding : FragmentPlayGameBinding? = null
    private lateinit var progressDialog: ProgressDialog
    /**
     * Starts empty and is replaced on each successful reply; onItemClick reads it by position.
     */
    private var delhiMarketList: ArrayList<DelhiMarket> = ArrayList()

    private val binding: FragmentPlayGameBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPlayGameBinding.inflate(inflater,container, false)
        val view: View = binding.root

        //Progress Dialog init
        progressDialog = context?.let { ProgressDialog(it,1) }!!
        // Shown before the request is sent; DelhiMarketListResponse dismisses it on every reply,
        // whether it succeeded or not.
        progressDialog.show()
        DelhiMarketListRepo.getMarketDetailsList(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A non-empty error, a null model or a status other than "success" leaves the list as it was;
     * only the dialog is dismissed. So does a reply that comes after the view is gone.
     */
    override fun DelhiMarketListResponse(model: DelhiMarketDetails?, error: String) {
       // Dismissed before the binding check, so the dialog closes even when the view has already
       // been destroyed.
       progressDialog.dismiss()
        if (_binding == null) return
        if(error.isEmpty()) {
            if(model != null && model.status == "success") {
                activity?.runOnUiThread {
                    // The new list is stored before the adapter is built from it, so the positions
                    // onItemClick receives match the rows on screen.
                    this.delhiMarketList = model.marketList as ArrayList<DelhiMarket>
                    this.loadDelhiMarketList(this.delhiMarketList)
                }
            }
        }
    }

    private fun loadDelhiMarketList(marketList: ArrayList<DelhiMarket>) {
        val recyclerView = binding.delhiList
        val adepter = PlayDelhiMarketListAdapter(marketList,this)
        recyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adepter
    }

    override fun onItemClick(pos: Int) {
        // The other selections are cleared because GameListActivity checks selectedStarLineMarket
        // before selectedDelhiMarket when it picks its title and game buttons.
        SharedData.selectedMarket = null
        SharedData.selectedStarLineMarket = null
        SharedData.calledFromStarline = false
        SharedData.selectedDelhiMarket = this.delhiMarketList[pos]
        SharedData.calledFromDelhiMarket = true
        val intent = Intent(this@PlayGameFragment.context,DeshawarGameListActivity::class.java)
        startActivity(intent)
        MainActivity.setHomeTabSelected()
    }
}
