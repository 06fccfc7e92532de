/*
 * Shows the member's name, mobile, bank account and UPI handles from SharedData, locking the
 * mobile, bank and UPI fields that already hold a value, and saves new payment details through one
 * chain of server calls. Submit checks the four bank fields first: if all are blank it goes
 * straight to the UPI chain, otherwise it requires all four and posts them. Each type in
 * enabledPaymentTypes is then posted in turn when its field is filled, with
 * savePaymentDetailsCount marking the current type and each successful reply moving the chain on.
 * When the counter reaches the list size, the profile is fetched again, cached, written to
 * MainActivity.wallet's title, and the screen closes.
 */
package official.khaiwal.android.ui.profile

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.techiness.progressdialoglibrary.ProgressDialog
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.databinding.ActivityProfileBinding
import official.khaiwal.android.models.change_password.CommonResponseDetails
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.admin.UpdatePaymentDetailsRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.ui.manage_pay_details.bank.ManageBankDetailsActivity
import official.khaiwal.android.ui.manage_pay_details.upi.ManageUPIActivity
import official.khaiwal.android.ui.my_wallet.MyWalletActivity
import official.khaiwal.android.utils.Constants

/**
 * Implements both repo callbacks so replies to the payment and profile requests come back here and
 * drive the save chain.
 */
class ProfileActivity : AppCompatActivity(), UpdatePaymentDetailsRepo.ApiCallback,
    ProfileRepo.ApiCallback {

    private var _binding: ActivityProfileBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreate has inflated the layout throws.
     */
    private val binding get() = _binding!!

    /**
     * Shown before requests and dismissed at the start of each reply callback.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Index into enabledPaymentTypes of the UPI type being saved, and so also the number of types
     * already handled; reaching the list size ends the chain. A failed reply does not reset it, so
     * the next submit resumes at the type that failed.
     */
    private var savePaymentDetailsCount: Int = 0
    /**
     * Its order is the save order and its size, five, is the count the chain waits for.
     */
    private val enabledPaymentTypes = ArrayList<Constants.PaymentMethod>()
    /**
     * Set while the bank details' reply is awaited. That reply starts the UPI chain at the
     * counter's type without advancing it.
     */
    private var bankDetailsPosted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Routes system back through backPressed, so both back paths only finish the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })
        progressDialog = ProgressDialog(this, 1)
        loadAppBar()
        setupUI()
    }

    fun backPressed() {
        finish()
    }

    fun loadAppBar() {
        binding.imgBtnBack.setOnClickListener {
            finish()
        }
        binding.tvWallet.text = getString(R.string.rs) + SharedData.profileDetails?.member_wallet_balance
        binding.imgBtnWallet.setOnClickListener {
            val i = Intent(this, MyWalletActivity::class.java)
            startActivity(i)
        }
    }

    fun setupUI() {
        binding.etName.setText(SharedData.loginDetails?.name)
        binding.etMobile.setText(SharedData.loginDetails?.mobile)
        // The mobile field can be edited only when login details give no number.
        binding.etMobile.isEnabled = binding.etMobile.text.toString().isEmpty()

        // setupUI runs once from onCreate, so each type is in the list once; adding again would
        // raise the count the chain waits for.
        enabledPaymentTypes.add(Constants.PaymentMethod.Paytm)
        enabledPaymentTypes.add(Constants.PaymentMethod.GPay)
        enabledPaymentTypes.add(Constants.PaymentMethod.PhonePay)
        enabledPaymentTypes.add(Constants.PaymentMethod.Amazon)
        enabledPaymentTypes.add(Constants.PaymentMethod.Whatsapp)

        binding.llBank.setOnClickListener {
            val i = Intent(this, ManageBankDetailsActivity::class.java)
            startActivity(i)
        }

        binding.llPaytm.setOnClickListener {
            // The chosen type is handed over through SharedData, not through the intent.
            SharedData.upiType = Constants.PaymentMethod.Paytm
            val i = Intent(this, ManageUPIActivity::class.java)
            startActivity(i)
        }

        binding.llGpay.setOnClickListener {
            SharedData.upiType = Constants.PaymentMethod.GPay
            val i = Intent(this, ManageUPIActivity::class.java)
            startActivity(i)
        }

        binding.llPhonepe.setOnClickListener {
            SharedData.upiType = Constants.PaymentMethod.PhonePay
            val i = Intent(this, ManageUPIActivity::class.java)
            startActivity(i)
        }

        loadBankDetails()

        // Call order here does not matter, since each type fills only its own field.
        loadUPIDetails(Constants.PaymentMethod.GPay)
        loadUPIDetails(Constants.PaymentMethod.PhonePay)
        loadUPIDetails(Constants.PaymentMethod.Paytm)
        loadUPIDetails(Constants.PaymentMethod.Whatsapp)
        loadUPIDetails(Constants.PaymentMethod.Amazon)

        binding.tvSubmit.setOnClickListener {
            saveBankDetails()
        }
    }

    /**
     * Takes the value held on the enum constant itself and disables the field when it is filled;
     * types outside these five change nothing.
     */
    fun loadUPIDetails(upi: Constants.PaymentMethod) {
        when (upi) {
            Constants.PaymentMethod.GPay -> {
                binding.etgpay.setText(upi.userUPIDetails)
                binding.etgpay.isEnabled = binding.etgpay.text.toString().isEmpty()
            }
            Constants.PaymentMethod.PhonePay -> {
                binding.etphonepe.setText(upi.userUPIDetails)
                binding.etphonepe.isEnabled = binding.etphonepe.text.toString().isEmpty()
            }
            Constants.PaymentMethod.Paytm -> {
                binding.etpaytm.setText(upi.userUPIDetails)
                binding.etpaytm.isEnabled = binding.etpaytm.text.toString().isEmpty()
            }
            Constants.PaymentMethod.Whatsapp -> {
                binding.etwhatsapp.setText(upi.userUPIDetails)
                binding.etwhatsapp.isEnabled = binding.etwhatsapp.text.toString().isEmpty()
            }
            Constants.PaymentMethod.Amazon -> {
                binding.etamazon.setText(upi.userUPIDetails)
                binding.etamazon.isEnabled = binding.etamazon.text.toString().isEmpty()
            }
            else -> {}
        }
    }

    // Saves the enabled UPI types one after another; once all are done the profile is reloaded.
    fun saveUPIDetails(upi: Constants.PaymentMethod) {
        // Starts blank so that a type with no field counts as empty and is skipped.
        var upiDetails = ""
        when (upi) {
            Constants.PaymentMethod.GPay -> {
                upiDetails = binding.etgpay.text.toString()
            }
            Constants.PaymentMethod.PhonePay -> {
                upiDetails = binding.etphonepe.text.toString()
            }
            Constants.PaymentMethod.Paytm -> {
                upiDetails = binding.etpaytm.text.toString()
            }
            Constants.PaymentMethod.Whatsapp -> {
                upiDetails = binding.etwhatsapp.text.toString()
            }
            Constants.PaymentMethod.Amazon -> {
                upiDetails = binding.etamazon.text.toString()
            }
            else -> {}
        }
        // A filled field is posted and the chain pauses until updatePaymentDetailsResponse; a
        // blank one is skipped at once by advancing the counter here.
        if (upiDetails.isNotEmpty()) {
            progressDialog.show()
            UpdatePaymentDetailsRepo.postUPIDetails(SharedData.loginDetails?.member_id, upi.type, upiDetails, this)
        } else {
            savePaymentDetailsCount++
            if (savePaymentDetailsCount == enabledPaymentTypes.count()) {
                // If every field was blank from the start, the dialog shown by submit is still up
                // here and profileResponse dismisses it.
                SharedData.loginDetails?.member_id?.let { id -> ProfileRepo.getProfileDetails(id, this) }
            } else {
                // Recurses at most five deep. Example: Paytm blank, GPay filled: the Paytm call
                // raises the counter to 1, recurses into GPay, which posts and returns.
                saveUPIDetails(enabledPaymentTypes[savePaymentDetailsCount])
            }
        }
    }

    fun loadBankDetails() {
        binding.etAcNo.setText(SharedData.profileDetails?.account_no)
        binding.etIFSC.setText(SharedData.profileDetails?.ifsc_code)
        binding.etBankName.setText(SharedData.profileDetails?.bank_name)
        binding.etBankAdd.setText(SharedData.profileDetails?.branch_name)
        // Same lock rule as the other fields: only empty bank fields stay editable.
        binding.etAcNo.isEnabled = binding.etAcNo.text.toString().isEmpty()
        binding.etIFSC.isEnabled = binding.etIFSC.text.toString().isEmpty()
        binding.etBankName.isEnabled = binding.etBankName.text.toString().isEmpty()
        binding.etBankAdd.isEnabled = binding.etBankAdd.text.toString().isEmpty()
    }

    fun saveBankDetails() {
        // All four blank means bank details are skipped and the UPI chain starts at the counter's
        // type; any single filled field makes all four required.
        if (binding.etAcNo.text.toString().isEmpty() && binding.etIFSC.text.toString().isEmpty() &&
            binding.etBankName.text.toString().isEmpty() && binding.etBankAdd.text.toString().isEmpty() ) {
            progressDialog.show()
            saveUPIDetails(enabledPaymentTypes[savePaymentDetailsCount])
        } else {
            // Only the first blank field, in this order, gets the toast and error mark per submit.
            if (binding.etAcNo.text.toString().isEmpty()) {
                SharedData.toastError(this, "Please enter valid account number")
                binding.etAcNo.error = "Please enter valid account number"
            } else if (binding.etIFSC.text.toString().isEmpty()) {
                SharedData.toastError(this, "Please enter valid IFSC code")
                binding.etIFSC.error = "Please enter valid IFSC code"
            } else if (binding.etBankName.text.toString().isEmpty()) {
                SharedData.toastError(this, "Please enter valid Bank Name")
                binding.etBankName.error = "Please enter valid Bank Name"
            } else if (binding.etBankAdd.text.toString().isEmpty()) {
                SharedData.toastError(this, "Please enter valid Bank Address")
                binding.etBankAdd.error = "Please enter valid Bank Address"
            } else {
                progressDialog.show()
                bankDetailsPosted = true
                // The account holder name sent is the current text of etName.
                UpdatePaymentDetailsRepo.postBankDetails(
                    SharedData.loginDetails?.member_id, binding.etName.text.toString(),
                    binding.etAcNo.text.toString(), binding.etIFSC.text.toString(),
                    binding.etBankName.text.toString(), binding.etBankAdd.text.toString(), this
                )
            }
        }
    }

    override fun updatePaymentDetailsResponse(model: CommonResponseDetails?, error: String) {
        // Dismissed first; saveUPIDetails shows it again only when it posts, so a run of blank
        // types ending in the profile load runs without it.
        progressDialog.dismiss()
        // The counter is left as it was, so the next submit retries the same step.
        if (model == null) {
            SharedData.toastError(this, "Something went wrong, Please try again!")
            return
        }
        // Status is matched case-insensitively, so any casing of success advances the chain.
        when (model.status.lowercase()) {
            "success" -> {
                // Example: after the bank reply the counter stays 0 and the chain saves Paytm;
                // after Paytm's reply it becomes 1 and moves on to GPay.
                if (bankDetailsPosted) bankDetailsPosted = false else savePaymentDetailsCount++
                if (savePaymentDetailsCount == enabledPaymentTypes.count()) {
                    SharedData.loginDetails?.member_id?.let { id -> ProfileRepo.getProfileDetails(id, this) }
                } else {
                    saveUPIDetails(enabledPaymentTypes[savePaymentDetailsCount])
                }
            }
            else -> {
                SharedData.toastError(this, "Something went wrong, Please try again!")
            }
        }
    }

    override fun profileResponse(model: ProfileDetails?, error: String) {
        progressDialog.dismiss()
        if (model == null) {
            // The chain has ended; the next submit starts it again from the first type.
            savePaymentDetailsCount = 0
            // A non-empty error from the repo is shown as is, otherwise a generic message.
            if (error.isNotEmpty()) {
                SharedData.toastError(this, error)
            } else {
                SharedData.toastError(this, "Something went wrong, Please try again!")
            }
        } else {
            // A null or empty list keeps the old cached profile but still ends with the success
            // toast and finish.
            if (model.profile_details?.isNotEmpty() == true) {
                SharedData.profileDetails = model.profile_details?.first()
                val json = SharedData.gson.toJson(SharedData.profileDetails)
                // The cached profile is also saved as JSON under keyProfileDetails.
                SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, json)

                // Updates the main screen's wallet title with the freshly loaded balance.
                MainActivity.wallet.title = getString(R.string.rs) + SharedData.profileDetails?.member_wallet_balance
            }
            SharedData.toastSuccess(this, "UPI Details updated successfully")
            finish()
        }
    }
}
