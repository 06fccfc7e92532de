/*
 * Lets a member ask to withdraw wallet points. On open, it fills the wallet balance, withdrawal
 * hours, scrolling notice and minimum amount from admin and profile data already cached in
 * SharedData. The send button checks the entered amount on the device, shows the progress dialog
 * and posts the request through WithdrawPointsRepo. On success, that callback fetches the profile
 * again through ProfileRepo. That second callback caches and stores the new profile, updates the
 * main screen's wallet title and closes this screen.
 */
package official.khaiwal.android.ui.withdraw

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.techiness.progressdialoglibrary.ProgressDialog
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.databinding.ActivityWithdrawBinding
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.models.withdraw_point.WithdrawPointData
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.admin.WithdrawPointsRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.ui.my_wallet.MyWalletActivity
import official.khaiwal.android.ui.profile.ProfileActivity

class WithdrawActivity : AppCompatActivity(), WithdrawPointsRepo.ApiCallback,
    ProfileRepo.ApiCallback {

    /**
     * The binding getter asserts non-null, so it may be used only after onCreate has inflated the
     * layout.
     */
    private var _binding: ActivityWithdrawBinding? = null
    private val binding get() = _binding!!
    private lateinit var progressDialog: ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This callback replaces the default back handling and simply finishes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })

        progressDialog = ProgressDialog(this, 1)
        loadAppBar()
        loadUI()
    }

    fun backPressed() {
        finish()
    }

    fun loadAppBar() {
        binding.imgBtnBack.setOnClickListener { finish() }

        // With no cached profile, the balance shows as the currency sign followed by "null".
        binding.tvWallet.text = getString(R.string.rs) + SharedData.profileDetails?.member_wallet_balance.toString()
        binding.imgBtnWallet.setOnClickListener {
            startActivity(Intent(this, MyWalletActivity::class.java))
        }
    }

    fun loadUI() {
        binding.tvWithdNotice.text = "Withdraw Timings: " + SharedData.adminDetails?.withdrwalOpenTime + " to " + SharedData.adminDetails?.withdrwalCloseTime
        binding.tvPoints.text = SharedData.adminDetails?.withdrawal_message
        // A marquee TextView scrolls only while it is selected, so this line and the ellipsize
        // setting are needed together.
        binding.tvPoints.isSelected = true
        binding.tvPoints.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.tvMinWithd.text = "*Minimum Withdraw Amount " + getString(R.string.rs) + SharedData.adminDetails?.min_withdreal_rate

        // The checks run in this order: empty input, closed window, minimum, maximum, then wallet
        // balance. The first check that fails shows a toast and returns before the dialog appears
        // or a request is sent.
        binding.tvSendRequest.setOnClickListener {
            if (binding.etPoint.text.toString().isEmpty()) {
                SharedData.toastError(this, "Please enter points")
                return@setOnClickListener
            }
            // When the admin details are null, this check and both limit checks are skipped.
            if (SharedData.adminDetails != null && !SharedData.adminDetails!!.iswithdrawalenabled) {
                SharedData.toastError(this, "You can not withdrawal this time. Please try on withdrawal time")
                return@setOnClickListener
            }
            val points = binding.etPoint.text.toString().toInt()
            // The minimum is inclusive: with a minimum of 500, 499 is rejected and 500 is
            // accepted. The toast reuses the minimum text shown on screen.
            if (SharedData.adminDetails != null && SharedData.adminDetails!!.min_withdreal_rate != null && points < SharedData.adminDetails!!.min_withdreal_rate!!.toInt()) {
                SharedData.toastError(this, binding.tvMinWithd.text.toString())
                return@setOnClickListener
            }
            // The maximum is also inclusive: with a maximum of 5000, 5000 passes and 5001 is
            // rejected.
            if (SharedData.adminDetails != null && SharedData.adminDetails!!.max_withdrawal_rate != null && points > SharedData.adminDetails!!.max_withdrawal_rate!!.toInt()) {
                SharedData.toastError(this, "Maximum Withdraw Amount " + getString(R.string.rs) + SharedData.adminDetails!!.max_withdrawal_rate)
                return@setOnClickListener
            }
            // An amount equal to the balance is allowed. With no cached balance, this check is
            // skipped.
            if (SharedData.profileDetails?.member_wallet_balance != null && points > SharedData.profileDetails!!.member_wallet_balance!!) {
                SharedData.toastError(this, "You have " + SharedData.profileDetails!!.member_wallet_balance + " points in your wallet")
                return@setOnClickListener
            }
            progressDialog.show()
            // member_id is passed through as it is, even when null. The points are sent as a
            // string.
            WithdrawPointsRepo.postWithdrawPoint(SharedData.loginDetails?.member_id, points.toString(), this)
        }

        binding.tvUpdateUpiBtn.setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
        }
    }

    /**
     * Any status other than "err" counts as success and refreshes the profile; a null model shows
     * the error. With no member_id nothing follows and the screen stays open.
     */
    override fun withdrawPointResponse(model: WithdrawPointData?, error: String) {
        progressDialog.dismiss()
        if (model == null || model.status == "err")
            SharedData.toastError(this, model?.message ?: error)
        else
            SharedData.loginDetails?.member_id?.let {
                ProfileRepo.getProfileDetails(it, this)
            }
    }

    /**
     * Either a "failure" status or any non-empty error shows the error, keeps the screen open and
     * skips the cache update.
     */
    override fun profileResponse(model: ProfileDetails?, error: String) {
        progressDialog.dismiss()
        if (model?.status == "failure" || error.isNotEmpty()) {
            SharedData.toastError(this, error)
            return
        }
        // A non-empty list caches its first entry; a missing or empty list leaves it untouched.
        if (model?.profile_details != null && model.profile_details.size != 0) {
            SharedData.profileDetails = model?.profile_details?.first()

            // The refreshed profile is stored as JSON under keyProfileDetails, along with the
            // in-memory copy.
            SharedData.gson.toJson(SharedData.profileDetails).also {
                SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, it)
            }
            MainActivity.wallet.title = getString(R.string.rs) + SharedData.profileDetails?.member_wallet_balance.toString()
        }
        // The success toast and finish happen even when the list was missing or empty and nothing
        // was cached.
        SharedData.toastSuccess(this, "Withdraw request sent successfully")
        finish()
    }
}
