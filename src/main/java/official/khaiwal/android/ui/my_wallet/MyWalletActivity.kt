/*
 * Builds the wallet screen from a view binding and shows the balance taken from the profile held
 * in SharedData. Taps on the add and withdraw links open their screens. onCreate must set the
 * binding before calling loadAppBar and loadUI, because both reach the views through it.
 */
package official.khaiwal.android.ui.my_wallet

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import official.khaiwal.android.R
import official.khaiwal.android.databinding.ActivityMyWalletBinding
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.add_fund.AddFundActivity
import official.khaiwal.android.ui.withdraw.WithdrawActivity

/**
 * Shows the cached wallet balance with links to add and withdraw points.
 */
class MyWalletActivity : AppCompatActivity() {

    private var _binding: ActivityMyWalletBinding? = null
    /**
     * Throws if used before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMyWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The callback is always enabled, so every system back press goes through backPressed
        // instead of the default handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })

        loadAppBar()
        loadUI()
    }

    fun backPressed() {
        finish()
    }

    fun loadAppBar() {
        // The toolbar back button calls finish directly, so a change to backPressed does not reach
        // it.
        binding.imgBtnBack.setOnClickListener { finish() }
        binding.tvNavTitle.text = "My Wallet"
    }

    fun loadUI() {
        // The balance is read once, when the screen is created; nothing here refreshes it on
        // return from the add or withdraw screens.
        binding.tvBalance.text = getString(R.string.rs) + SharedData.profileDetails?.member_wallet_balance.toString()

        binding.tvAddFund.setOnClickListener {
            startActivity(Intent(this, AddFundActivity::class.java))
        }
        binding.tvWithdraw.setOnClickListener {
            startActivity(Intent(this, WithdrawActivity::class.java))
        }
    }
}
