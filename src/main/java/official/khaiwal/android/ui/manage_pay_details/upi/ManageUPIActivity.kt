/*
 * Lets the user set a UPI id for the payment type held in SharedData.upiType, showing that type's
 * icon and any id already saved for it. Submitting posts the id with UpdatePaymentDetailsRepo. A
 * "success" status triggers a ProfileRepo request, and the returned profile is stored in
 * SharedData and SharedPrefs before the screen closes. The activity serves as the callback for
 * both repos, and the progress dialog is dismissed as each response arrives.
 */
package official.khaiwal.android.ui.manage_pay_details.upi

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.techiness.progressdialoglibrary.ProgressDialog
import java.util.Locale
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.databinding.ActivityManageUpiactivityBinding
import official.khaiwal.android.models.change_password.CommonResponseDetails
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.admin.UpdatePaymentDetailsRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.ui.my_wallet.MyWalletActivity

class ManageUPIActivity : AppCompatActivity(), UpdatePaymentDetailsRepo.ApiCallback, ProfileRepo.ApiCallback {

    private var _binding: ActivityManageUpiactivityBinding? = null
    private val binding get() = _binding!!

    private lateinit var progressDialog: ProgressDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityManageUpiactivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })
        progressDialog = ProgressDialog(this, 1)
        loadAppBar()
        loadUI()
    }

    private fun loadUI() {
        // The icon resource id and the saved id both come from SharedData.upiType, which must be
        // set before this screen starts.
        binding.imageView10.setImageDrawable(getDrawable(SharedData.upiType.icon))
        binding.etUPI.setText(SharedData.upiType.userUPIDetails)
        // A UPI id already on the profile can't be edited
        binding.etUPI.isEnabled = binding.etUPI.text.toString().isEmpty()

        // No checks run here, so the field text is posted exactly as typed, even when it is empty,
        // along with the chosen type.
        binding.tvSubmit.setOnClickListener {
            progressDialog.show()
            UpdatePaymentDetailsRepo.postUPIDetails(
                SharedData.loginDetails?.member_id,
                SharedData.upiType.type,
                binding.etUPI.text.toString(),
                this
            )
        }
    }

    fun backPressed(){
        finish()
    }
    fun loadAppBar() {
        binding.imgBtnBack.setOnClickListener {
            finish()
        }
        // The rs string resource followed by the balance, or "null" when no profile is loaded.
        binding.tvWallet.text = "${getString(R.string.rs)}${SharedData.profileDetails?.member_wallet_balance}"
        binding.imgBtnWallet.setOnClickListener {
            startActivity(Intent(this, MyWalletActivity::class.java))
        }
    }

    /**
     * A null model or any status other than "success" (compared case-insensitively) shows the
     * generic toast and keeps the screen open.
     */
    override fun updatePaymentDetailsResponse(model: CommonResponseDetails?, error: String) {
        progressDialog.dismiss()
        if (model == null) {
            SharedData.toastError(this, "Something went wrong, Please try again!")
            return
        }
        when (model.status.lowercase(Locale.ROOT)) {
            "success" -> {
                // Without a member id, no profile request is made, so the screen neither closes
                // nor shows a success message.
                SharedData.loginDetails?.member_id?.let { ProfileRepo.getProfileDetails(it, this) }
            }
            else -> {
                SharedData.toastError(this, "Something went wrong, Please try again!")
            }
        }
    }

    /**
     * On a null model, the error text is preferred over the generic message. Otherwise the success
     * toast and finish() follow, whether or not the list held entries.
     */
    override fun profileResponse(model: ProfileDetails?, error: String) {
        progressDialog.dismiss()
        if (model == null) {
            if (error.isNotEmpty()) {
                SharedData.toastError(this, error)
                return
            }
            SharedData.toastError(this, "Something went wrong, Please try again!")
            return
        }
        // An empty or missing list keeps the stored profile as it is
        if (model.profile_details?.isNotEmpty() == true) {
            // The first returned profile replaces the shared one, then is serialised and saved so
            // the stored copy matches.
            SharedData.profileDetails = model.profile_details?.first()

            val str = SharedData.gson.toJson(SharedData.profileDetails)
            SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, str)

            // Updates the wallet title on MainActivity with the refreshed balance, which requires
            // that static field to be assigned already.
            MainActivity.wallet.title =
                "${getString(R.string.rs)}${SharedData.profileDetails?.member_wallet_balance}"
        }
        SharedData.toastSuccess(this, "UPI Details updated successfully")
        finish()
    }
}
