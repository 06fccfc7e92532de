/*
 * Builds the home screen: it wires tiles to other activities, shows the admin contact and a
 * profile-dependent card, and loads the banner carousel and the Delhi market list. refresh shows
 * one progress dialog and starts the admin and banner requests together. The admin callback stores
 * admin data and then requests the member's profile. The profile callback stores and persists the
 * profile, updates the wallet title and then requests the market list, whose callback fills the
 * RecyclerView. Callbacks share state through SharedData and check _binding, because they can
 * arrive after the view is destroyed.
 */
package official.khaiwal.android.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.techiness.progressdialoglibrary.ProgressDialog
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.adapters.DelhiMarketListAdapter
import official.khaiwal.android.databinding.FragmentHomeBinding
import official.khaiwal.android.models.admin.AdminDetails
import official.khaiwal.android.models.banner_image_details.BannerImage
import official.khaiwal.android.models.banner_image_details.BannerImageDetails
import official.khaiwal.android.models.delhi.market.DelhiMarket
import official.khaiwal.android.models.delhi.market.DelhiMarketDetails
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.services.admin.AdminRepo
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.bannerImage.BannerImagesRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.services.delhi.DelhiMarketListRepo
import official.khaiwal.android.ui.add_fund.AddFundActivity
import official.khaiwal.android.ui.deshawar_games.deshawar_game_list.DeshawarGameListActivity
import official.khaiwal.android.ui.game_rates.GameRatesActivity
import official.khaiwal.android.ui.starline.SpecialGameActivity
import official.khaiwal.android.ui.withdraw.WithdrawActivity
import official.khaiwal.android.utils.Constants
import official.khaiwal.android.utils.Utilities
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * Implements every repository callback so it can pass itself to each request, and the list
 * interface so market rows can report taps back by position.
 */
class HomeFragment : Fragment(), ListViewActionsInterface, DelhiMarketListRepo.ApiCallback,
    ProfileRepo.ApiCallback, BannerImagesRepo.ApiCallback, AdminRepo.ApiCallback {

    /**
     * The backing field is cleared in onDestroyView, and the binding getter throws if it is read
     * after that.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    /**
     * A single dialog serves all requests; the profile, market and banner responses each dismiss
     * it, so it can close before the last request finishes.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Kept so onItemClick can map an adapter position back to a market; it is replaced on each
     * successful market response.
     */
    private var delhiMarketList = arrayListOf<DelhiMarket>()
    /**
     * Kept in the same order as the carousel items, so a clicked carousel position indexes
     * straight into this list.
     */
    private var bannerImages = arrayListOf<BannerImage>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // The !! throws if the fragment has no context here.
        progressDialog = context?.let {
            ProgressDialog(it, 1)
        }!!
        // The header and listeners are set first from cached SharedData, because the refresh
        // results arrive asynchronously later.
        updateUI()
        refresh()
        return root
    }

    private fun updateUI() {
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.app_name)

        // Shows admin details from an earlier load; until adminResponse stores them, the text is
        // empty.
        binding.tv1.text = SharedData.adminDetails?.whatsapp_number
        binding.ll1.setOnClickListener {
            // The number passed is whatever text is currently displayed.
            context?.let { ctx -> Utilities.openWhatsapp(activity as AppCompatActivity, ctx, binding.tv1.text.toString()) }
        }
        binding.ll2.setOnClickListener {
            // start special activity with starline games
            SharedData.specialGameType = Constants.SpecialGameType.STARTLINE
            activity?.let { host ->
                host.startActivity(Intent(host, SpecialGameActivity::class.java))
            }
        }
        binding.ll3.setOnClickListener {
            // start special activity with delhi games
            SharedData.specialGameType = Constants.SpecialGameType.DELHI
            activity?.let { host ->
                host.startActivity(Intent(host, SpecialGameActivity::class.java))
            }
        }
        binding.ll4.setOnClickListener {
            // Nothing happens if the admin details or their payment_proof link are null.
            activity?.let { _ ->
                context?.let { ctx ->
                    SharedData.adminDetails?.payment_proof?.let {
                        Utilities.openLink(activity as AppCompatActivity, ctx, it)
                    }
                }
            }
        }
        binding.ll7.setOnClickListener {
            activity?.let { host ->
                host.startActivity(Intent(host, WithdrawActivity::class.java))
            }
        }
        binding.tvAction2.setOnClickListener {
            activity?.let { host ->
                SharedData.selectedHistoryType = Constants.HistoryType.DELHI_BID
                // The history type is stored before MainActivity is started with the showHistory
                // extra.
                startActivity(Intent(host, MainActivity::class.java).putExtra("showHistory", true))
            }
        }
        binding.ll5.setOnClickListener {
            activity?.let { host ->
                host.startActivity(Intent(host, GameRatesActivity::class.java))
            }
        }
        binding.ll8.setOnClickListener {
            activity?.let { host ->
                host.startActivity(Intent(host, AddFundActivity::class.java))
            }
        }
        binding.homePageSwipe.isEnabled = true
        // A pull-to-refresh reruns the whole request chain.
        binding.homePageSwipe.setOnRefreshListener {
            refresh()
        }

        // Lowercasing makes "Active" match too; a null profile takes the else branch, and
        // textView6 is hidden in both branches.
        if (SharedData.profileDetails?.member_status?.lowercase() == "active") {
            binding.cardView.visibility = View.VISIBLE
            binding.view.visibility = View.VISIBLE
            binding.textView6.visibility = View.GONE
        } else {
            binding.cardView.visibility = View.GONE
            binding.view.visibility = View.GONE
            binding.textView6.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Responses that arrive later test _binding for null instead of touching the released
        // view.
        _binding = null
    }

    private fun refresh() {
        progressDialog.show()
        AdminRepo.getAdminDetails(this@HomeFragment)
        BannerImagesRepo.getBannerImageDetails(this@HomeFragment)
    }

    override fun adminResponse(model: AdminDetails?, error: String) {
        // An empty adminData list is skipped so first() cannot throw; a null list or null model
        // passes the check and stores null.
        if (error.isEmpty() && !(model?.adminData != null && model.adminData.size == 0)) {
            SharedData.adminDetails = model?.adminData?.first()
        }
        // The profile is requested whether or not the admin call succeeded, and only when a
        // logged-in member id exists; otherwise the chain stops here.
        SharedData.loginDetails?.member_id?.let {
            ProfileRepo.getProfileDetails(it, this@HomeFragment)
        }
    }

    override fun DelhiMarketListResponse(model: DelhiMarketDetails?, error: String) {
        progressDialog.dismiss()
        if (error.isEmpty() && model != null && model.status == "success") {
            activity?.runOnUiThread {
                // The cast requires marketList to be an ArrayList at runtime.
                delhiMarketList = model.marketList as ArrayList<DelhiMarket>
                loadDelhiMarketList(delhiMarketList)
            }
        }
    }

    private fun loadDelhiMarketList(list: ArrayList<DelhiMarket>) {
        // Each load builds a new adapter and layout manager instead of updating the old ones.
        val adapter = DelhiMarketListAdapter(list, this@HomeFragment)
        val layoutManager = LinearLayoutManager(context)
        binding.listMarket.layoutManager = layoutManager
        binding.listMarket.itemAnimator = DefaultItemAnimator()
        binding.listMarket.adapter = adapter
    }

    override fun profileResponse(model: ProfileDetails?, error: String) {
        progressDialog.dismiss()
        // An answer that arrives after the member left Home has no view to fill.
        if (_binding == null) return
        binding.homePageSwipe.isRefreshing = false
        // && binds tighter than ||, so this returns for a null model, or for status "failure" with
        // a non-empty error; "failure" with an empty error continues.
        if (model == null || model.status == "failure" && error.isNotEmpty()) { return }
        // first() below needs a non-empty list.
        if (model.profile_details == null || model.profile_details?.size == 0) { return }
        SharedData.profileDetails = model.profile_details?.first()

        // store profile details in shared prefs
        val jsonString = SharedData.gson.toJson(SharedData.profileDetails)
        activity?.let {
            SharedPrefs.setData(it, SharedPrefs.keyProfileDetails, jsonString)
        }
        // setting user balance to wallet
        MainActivity.wallet.title = getString(R.string.rs) + SharedData.profileDetails?.member_wallet_balance
        MainActivity.reload()
        // The market list is requested only after a usable profile arrives, so a failed profile
        // leaves the previous list on screen.
        DelhiMarketListRepo.getMarketDetailsList(this@HomeFragment)
    }

    override fun bannerImageResponse(
        model: BannerImageDetails?,
        error: String
    ) {
        progressDialog.dismiss()
        // This guards against a view that is already destroyed.
        if (_binding == null) return
        val list = arrayListOf<CarouselItem>()
        // When there are no usable banners, an empty list is still passed on, which empties the
        // carousel; bannerImages is replaced only on success.
        if (model != null && model.status.lowercase() == "success" && model.alloffercode != null && model.alloffercode?.isNotEmpty() == true) {
            bannerImages = model.alloffercode as ArrayList<BannerImage>
            for (banner in model.alloffercode) {
                // Each item gets an image URL and an empty caption.
                list.add(CarouselItem(banner.offerimages, ""))
            }
        }
        loadImageSlider(list)
    }

    private fun loadImageSlider(list: ArrayList<CarouselItem>) {

        // Ties autoplay to the lifecycle of this view.
        binding.carousel.registerLifecycle(viewLifecycleOwner.lifecycle)

        binding.carousel.showNavigationButtons = false

        binding.carousel.autoWidthFixing = true
        binding.carousel.autoPlay = true
        // The delay between automatic slides is in milliseconds.
        binding.carousel.autoPlayDelay = 3000
        binding.carousel.touchToPause = true
        binding.carousel.infiniteCarousel = true

        binding.carousel.setData(list)

        // The swipe spinner is also stopped in profileResponse, whichever response comes first.
        binding.homePageSwipe.isRefreshing = false

        binding.carousel.carouselListener = object : CarouselListener {

            override fun onClick(position: Int, carouselItem: CarouselItem) {
                // Banners with an empty url do nothing when tapped.
                if (bannerImages[position].url.isEmpty()) { return }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bannerImages[position].url))
                activity?.let { host ->
                    host.startActivity(intent)
                }
            }
        }
    }

    override fun onItemClick(pos: Int) {
        // The starline and generic market selections are cleared so that only the Delhi selection
        // and flag are set when the game list opens.
        SharedData.selectedMarket = null
        SharedData.selectedStarLineMarket = null
        SharedData.calledFromStarline = false

        SharedData.selectedDelhiMarket = delhiMarketList[pos]
        SharedData.calledFromDelhiMarket = true
        startActivity(Intent(context, DeshawarGameListActivity::class.java))
    }

    override fun resultChartButtonClicked(url: String) {
        TODO("Not yet implemented")
    }
}
