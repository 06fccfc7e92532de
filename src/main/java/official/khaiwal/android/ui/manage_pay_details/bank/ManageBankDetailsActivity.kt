/*
 * Lets the user enter bank account details, prefilled from the profile held in SharedData, and
 * checks them before sending them with UpdatePaymentDetailsRepo. The activity is the callback for
 * both repos. Submitting shows the progress dialog. updatePaymentDetailsResponse dismisses it and,
 * on a "success" status, asks ProfileRepo for the profile again. profileResponse then stores that
 * profile in SharedData and SharedPrefs, updates the wallet title on MainActivity and closes the
 * screen. loadAppBar and loadUI must run after the binding is inflated in onCreate, because both
 * read it.
 */
package official.khaiwal.android.ui.manage_pay_details.bank

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.techiness.progressdialoglibrary.ProgressDialog
import java.util.Locale
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.databinding.ActivityManageBankDetailsBinding
import official.khaiwal.android.models.change_password.CommonResponseDetails
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.admin.UpdatePaymentDetailsRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.ui.my_wallet.MyWalletActivity

class ManageBankDetailsActivity : AppCompatActivity(), UpdatePaymentDetailsRepo.ApiCallback,
    ProfileRepo.ApiCallback {

    private var _binding: ActivityManageBankDetailsBinding? = null
    /**
     * Non-null view of _binding. Reading it before onCreate assigns _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onCreate before loadUI attaches the submit listener, so the later show and
     * dismiss calls always find it initialised.
     */
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityManageBankDetailsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The callback is enabled from the start, so the system back gesture goes through
        // backPressed and simply finishes the activity, like the toolbar back button.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })
        progressDialog = ProgressDialog(this, 1)
        loadAppBar()
        loadUI()
    }

    fun backPressed(){
        finish()
    }
    fun loadAppBar() {
        binding.imgBtnBack.setOnClickListener {
            finish()
        }
        // The balance is appended to the rs string resource, so a balance of 250 shows as that
        // prefix followed by "250". With no profile loaded, the template prints "null".
        binding.tvWallet.text = "${getString(R.string.rs)}${SharedData.profileDetails?.member_wallet_balance}"
        binding.imgBtnWallet.setOnClickListener {
            startActivity(Intent(this, MyWalletActivity::class.java))
        }
    }

    fun setEditTextEnabled(et: EditText){
        et.isEnabled = et.text.toString().isEmpty()
    }

    fun loadUI(){
        // A null from a missing profile leaves the field empty, which keeps it editable under the
        // rule below.
        binding.etName.setText(SharedData.profileDetails?.ac_holder_name)
        binding.etNumber.setText(SharedData.profileDetails?.account_no)
        // The confirm field gets the same saved account number, so a prefilled profile passes the
        // match check without retyping.
        binding.etConfirm.setText(SharedData.profileDetails?.account_no)
        binding.etIfsc.setText(SharedData.profileDetails?.ifsc_code)
        binding.etBank.setText(SharedData.profileDetails?.bank_name)
        binding.etAddress.setText(SharedData.profileDetails?.branch_name)

        // Fields already filled in from the profile can't be edited
        binding.etName.isEnabled = binding.etName.text.toString().isEmpty()
        binding.etNumber.isEnabled = binding.etNumber.text.toString().isEmpty()
        binding.etConfirm.isEnabled = binding.etConfirm.text.toString().isEmpty()
        binding.etIfsc.isEnabled = binding.etIfsc.text.toString().isEmpty()
        binding.etBank.isEnabled = binding.etBank.text.toString().isEmpty()
        binding.etAddress.isEnabled = binding.etAddress.text.toString().isEmpty()

        // The checks run in field order and stop at the first failure, which gets both a toast and
        // an inline error. They only test for empty text, so spaces alone pass.
        binding.tvSubmit.setOnClickListener {
            if (binding.etName.text.toString().isEmpty()) {
                SharedData.toastError(this, "Please enter valid account holder name")
                binding.etName.error = "Please enter valid account holder name"
                return@setOnClickListener
            }
            if (binding.etNumber.text.toString().isEmpty()) {
                SharedData.toastError(this, "Please enter valid account number")
                binding.etNumber.error = "Please enter valid account number"
                return@setOnClickListener
            }
            if (binding.etConfirm.text.toString().isEmpty()) {
                SharedData.toastError(this, "Please enter valid account number")
                binding.etConfirm.error = "Please enter valid account number"
                return@setOnClickListener
            }
            // The comparison is exact, so "12345" against "12345 " fails. The error is shown on
            // the confirm field, not on the number field.
            if (binding.etConfirm.text.toString() != binding.etNumber.text.toString()) {
                SharedData.toastError(this, "Confirm Account Number Not Matching")
                binding.etConfirm.error = "Confirm Account Number Not Matching"
                return@setOnClickListener
            }
            if (binding.etIfsc.text.toString().isEmpty()) {
                SharedData.toastError(this, "Please enter valid IFSC code")
                binding.etIfsc.error = "Please enter valid IFSC code"
                return@setOnClickListener
            }
            if (binding.etBank.text.toString().isEmpty()) {
                SharedData.toastError(this, "Please enter valid Bank Name")
                binding.etBank.error = "Please enter valid Bank Name"
                return@setOnClickListener
            }
            if (binding.etAddress.text.toString().isEmpty()) {
                SharedData.toastError(this, "Please enter valid Bank Address")
                binding.etAddress.error = "Please enter valid Bank Address"
                return@setOnClickListener
            }
            // Shown just before the request. Each of the two callbacks dismisses it first thing.
            progressDialog.show()
            // member_id is passed even when it is null. Only the first account number is sent,
            // because the confirm field exists only for the check above.
            UpdatePaymentDetailsRepo.postBankDetails(
                SharedData.loginDetails?.member_id,
                binding.etName.text.toString(),
                binding.etNumber.text.toString(),
                binding.etIfsc.text.toString(),
                binding.etBank.text.toString(),
                binding.etAddress.text.toString(),
                this
            )
        }
    }

    /**
     * A null model gets the generic toast, and the screen stays open for another try. The status
     * is lowercased with Locale.ROOT, so "SUCCESS" and "Success" both take the success branch
     * regardless of device language.
     */
    override fun updatePaymentDetailsResponse(model: CommonResponseDetails?, error: String) {
        progressDialog.dismiss()
        if (model == null) {
            SharedData.toastError(this, "Something went wrong, Please try again!")
            return
        }
        when (model.status.lowercase(Locale.ROOT)) {
            "success" -> {
                // The profile is only refetched when a member id exists. Without one, nothing else
                // happens: the dialog is already dismissed, and there is no toast and no finish.
                SharedData.loginDetails?.member_id?.let { ProfileRepo.getProfileDetails(it, this) }
            }
            else -> {
                SharedData.toastError(this, "Something went wrong, Please try again!")
            }
        }
    }

    /**
     * A null model shows the error text if there is any, otherwise the generic message, and leaves
     * the screen open. Any non-null model ends in the success toast and finish(), even when its
     * list is empty.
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
            // Only the first entry of the returned list is used.
            SharedData.profileDetails = model.profile_details?.first()

            // Serialised after the assignment, so the stored JSON matches the profile now held in
            // memory.
            val str = SharedData.gson.toJson(SharedData.profileDetails)
            SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, str)

            // Writes to the static wallet on MainActivity, so that object must already have been
            // assigned by MainActivity.
            MainActivity.wallet.title =
                "${getString(R.string.rs)}${SharedData.profileDetails?.member_wallet_balance}"
        }
        SharedData.toastSuccess(this, "Bank Details updated successfully")
        finish()
    }
}
