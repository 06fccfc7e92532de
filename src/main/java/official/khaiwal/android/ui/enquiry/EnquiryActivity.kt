/*
 * Contact screen. The app bar shows the wallet balance and a wallet button, and only an active
 * member sees them. The body shows the admin's WhatsApp and phone numbers from SharedData, and
 * each one can be tapped. Both system back and the app bar back button just finish the activity.
 */
package official.khaiwal.android.ui.enquiry

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import official.khaiwal.android.R
import official.khaiwal.android.databinding.ActivityEnquiryBinding
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.my_wallet.MyWalletActivity

class EnquiryActivity : AppCompatActivity() {

    private var _binding: ActivityEnquiryBinding?  = null
    private val binding : ActivityEnquiryBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding  = ActivityEnquiryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Routes system back to backPressed, which only finishes this activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }
            }
        )

        loadAppBar()
        setupUI()
    }

    fun backPressed() {
        finish()
    }

    fun loadAppBar() {
        binding.imgBtnBack.setOnClickListener {
            this.finish()
        }
        // With no profile loaded, the safe call gives null, and toString() renders it as the text
        // "null" after the currency sign.
        binding.tvWallet.text = getString(R.string.rs) + SharedData.profileDetails?.member_wallet_balance.toString()

        binding.imgBtnWallet.setOnClickListener {
            val intent = Intent(this,MyWalletActivity::class.java)
            startActivity(intent)
        }

        // Lowercasing makes the check case-insensitive, so "Active" also shows the views. A null
        // profile or null status hides both.
        if (SharedData.profileDetails?.member_status?.lowercase() == "active") {
            binding.imgBtnWallet.visibility = View.VISIBLE
            binding.tvWallet.visibility = View.VISIBLE
        } else {
            binding.imgBtnWallet.visibility = View.GONE
            binding.tvWallet.visibility = View.GONE
        }
    }

    fun setupUI() {
        binding.tvChat.text = SharedData.adminDetails?.whatsapp_number
        binding.tvChat.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // The link is built from the text shown in tvChat with +91 in front, so a
                    // shown 12345 becomes phone=+9112345.
                    data = Uri.parse("http://api.whatsapp.com/send?phone=+91" + binding.tvChat.text)
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(applicationContext,"it may be dont have whatsapp application",Toast.LENGTH_SHORT).show()
            }
        }

        binding.tvCall.text = SharedData.adminDetails?.mobile
        binding.tvCall.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in. It does not place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:" + binding.tvCall.text)
            }
            startActivity(intent)
        }
    }
}
