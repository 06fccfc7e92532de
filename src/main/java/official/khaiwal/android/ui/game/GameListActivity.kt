/*
 * Menu of game-type buttons for the market selected in SharedData. onCreate resets the shared
 * betting data, fills the app bar, then attaches listeners. It also changes which buttons show and
 * which images they carry, depending on whether the selection is a Delhi market, a starline
 * market, or a regular market and its active status. Every button goes through onClick, which maps
 * it to a Constants.GameType, passes the type's name to the next screen and finishes this one.
 */
package official.khaiwal.android.ui.game

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.databinding.ActivityGameListBinding
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.delhi.PlayDelhiGames
import official.khaiwal.android.ui.my_wallet.MyWalletActivity
import official.khaiwal.android.utils.Constants

class GameListActivity : AppCompatActivity(), View.OnClickListener {

    private var _binding : ActivityGameListBinding?   = null

    /**
     * Forces _binding non-null; it is set in onCreate and never cleared here.
     */
    private val binding : ActivityGameListBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding =  ActivityGameListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //BackPress method Callback
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }
            }
        )

        // Each visit starts with an empty JsonObject, so betting data gathered on an earlier visit
        // is discarded.
        SharedData.bettingData = JsonObject()
        loadAppBar()
        addOnClickListner()
    }

    /**
     * Back always returns to a fresh MainActivity instead of whatever screen came before.
     */
    fun backPressed() {
        val intent = Intent(this,MainActivity::class.java)
        startActivity(intent)
        this.finish()
    }

    fun loadAppBar() {
        binding.imgBtnBack.setOnClickListener {
            backPressed()
        }

        // Precedence is starline, then Delhi, then regular market. This is why PlayGameFragment
        // clears the other two before selecting a Delhi market.
        if (SharedData.selectedStarLineMarket != null) {
            binding.tvNavTitle.text = SharedData.selectedStarLineMarket?.market_name
        } else if (SharedData.selectedDelhiMarket != null) {
            binding.tvNavTitle.text = SharedData.selectedDelhiMarket?.marketName
        } else {
            binding.tvNavTitle.text = SharedData.selectedMarket?.marketName
        }
        // A null profile gives the text "null" after the currency sign.
        binding.tvWallet.text = getString(R.string.rs) + SharedData.profileDetails?.member_wallet_balance

        binding.imgBtnWallet.setOnClickListener {
            val intent = Intent(this,MyWalletActivity::class.java)
            startActivity(intent)
            // This screen finishes when the wallet opens, so returning from the wallet does not
            // land here.
            this.finish()
        }
    }

    fun addOnClickListner() {
        binding.imgBtnSD.setOnClickListener(this)
        binding.imgBtnSDTmp.setOnClickListener(this)
        binding.imgBtnJDD.setOnClickListener(this)
        binding.imgBtnSPP.setOnClickListener(this)
        binding.imgBtnDPP.setOnClickListener(this)
        binding.imgBtnTPP.setOnClickListener(this)
        binding.imgBtnHSS.setOnClickListener(this)
        binding.imgBtnFSS.setOnClickListener(this)

        // Hidden by default. hideOpenGames makes it visible in place of the single and jodi
        // buttons.
        binding.imgBtnSDTmp.visibility = View.GONE

        // For a Delhi market, the spare button takes the jdd image and SPP/DPP take new images.
        // onClick remaps these same buttons to JODI, LEFT_DIGIT and RIGHT_DIGIT. TPP is INVISIBLE,
        // so it keeps its layout space.
        if (SharedData.selectedDelhiMarket != null) {
            this.hideOpenGames()
            binding.imgBtnSDTmp.setImageDrawable(getDrawable(R.drawable.jdd))
            binding.imgBtnSPP.setImageDrawable(getDrawable(R.drawable.ic_ander))
            binding.imgBtnDPP.setImageDrawable(getDrawable(R.drawable.ic_bahar))
            binding.imgBtnTPP.visibility = View.INVISIBLE
        } else if((SharedData.selectedMarket?.marketActiveStatus?.lowercase() != "active" || SharedData.selectedStarLineMarket != null) && SharedData.selectedDelhiMarket == null){
            this.hideOpenGames()
        }
    }

    /**
     * SD and JDD become INVISIBLE and keep their space, while HSS and FSS become GONE and
     * collapse.
     */
    fun hideOpenGames() {
        binding.imgBtnJDD.visibility = View.INVISIBLE
        binding.imgBtnSD.visibility = View.INVISIBLE
        binding.imgBtnSDTmp.visibility = View.VISIBLE
        binding.imgBtnFSS.visibility = View.GONE
        binding.imgBtnHSS.visibility = View.GONE
    }

    override fun onClick(view: View?) {
        // Any view not matched below falls back to SINGLE_DIGIT.
        var gameType = Constants.GameType.SINGLE_DIGIT

        when (view?.id) {
            binding.imgBtnSD.id -> gameType = Constants.GameType.SINGLE_DIGIT
            // The spare button means JODI for a Delhi market and SINGLE_DIGIT otherwise.
            binding.imgBtnSDTmp.id -> gameType = if (SharedData.selectedDelhiMarket != null) Constants.GameType.JODI else Constants.GameType.SINGLE_DIGIT
            binding.imgBtnJDD.id -> gameType = Constants.GameType.JODI_DIGIT
            // For a Delhi market, SPP maps to LEFT_DIGIT and DPP to RIGHT_DIGIT. TPP also maps to
            // RIGHT_DIGIT there but is invisible.
            binding.imgBtnSPP.id -> gameType = if (SharedData.selectedDelhiMarket != null) Constants.GameType.LEFT_DIGIT else Constants.GameType.SINGLE_PANA
            binding.imgBtnDPP.id -> gameType = if (SharedData.selectedDelhiMarket != null) Constants.GameType.RIGHT_DIGIT else Constants.GameType.DOUBLE_PANA
            binding.imgBtnTPP.id -> gameType = if (SharedData.selectedDelhiMarket != null) Constants.GameType.RIGHT_DIGIT else Constants.GameType.TRIPLE_PANA
            binding.imgBtnHSS.id -> gameType = Constants.GameType.HALF_SANGAM
            binding.imgBtnFSS.id -> gameType = Constants.GameType.FULL_SANGAM
        }

        // Delhi markets open PlayDelhiGames; every other market opens PlayGameActivity.
        var nextScreenIntent = Intent(this,PlayGameActivity::class.java)
        if(SharedData.selectedDelhiMarket != null) {
            nextScreenIntent = Intent(this,PlayDelhiGames::class.java)
        }
        // The enum's name string is sent, not the enum itself, for example "JODI_DIGIT".
        nextScreenIntent.putExtra("gameType",gameType.name)
        startActivity(nextScreenIntent)
        this.finish()
    }

}
