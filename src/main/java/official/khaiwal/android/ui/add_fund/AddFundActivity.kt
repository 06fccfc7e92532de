/*
 * Runs the add-funds screen. It shows the wallet balance, the deposit notice, the QR image and the
 * enabled payment options, all taken from SharedData admin details, and checks the entered amount
 * against the deposit limits. For UPI methods, a tap starts a chain of asynchronous steps: it
 * requests a transaction id, launches the chosen UPI app through EasyUpiPayment, credits the
 * points after a SUCCESS result, reloads the profile into SharedData and SharedPrefs, and finally
 * closes the screen. The WhatsApp option skips this chain and only opens a chat.
 * selectedPaymentType, transactionId and pointsToAdd carry state between these callbacks; they are
 * set at the tap and read by the later steps.
 */
package official.khaiwal.android.ui.add_fund

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.squareup.picasso.Picasso
import com.techiness.progressdialoglibrary.ProgressDialog

import dev.shreyaspatil.easyupipayment.EasyUpiPayment
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener
import dev.shreyaspatil.easyupipayment.model.TransactionDetails
import dev.shreyaspatil.easyupipayment.model.TransactionStatus

import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.databinding.ActivityAddFundBinding
import official.khaiwal.android.models.add_point.AddPointData
import official.khaiwal.android.models.add_point.TransactionIdData
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.services.admin.AddPointsRepo
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.admin.TransactionIdRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.ui.my_wallet.MyWalletActivity
import official.khaiwal.android.utils.Constants

class AddFundActivity : AppCompatActivity(),
    View.OnClickListener,
    PaymentStatusListener,
    TransactionIdRepo.ApiCallback,
    AddPointsRepo.ApiCallback,
    ProfileRepo.ApiCallback {

    private var _binding: ActivityAddFundBinding? = null
    /**
     * Non-null accessor over _binding. It throws if used before onCreate inflates the layout.
     */
    private val binding get() = _binding!!
    private lateinit var progressDialog: ProgressDialog
    /**
     * Assigned by setSelectedPayamentType on each Add Point tap. The value from the latest tap
     * decides which app openUPIApp launches and which payment type is sent with the add-point
     * request.
     */
    private lateinit var selectedPaymentType: Constants.PaymentMethod
    /**
     * Filled by transactionIdResponse. It is used as both the transaction id and the reference id
     * of the UPI request, and sent again when the points are credited.
     */
    private var transactionId: String? = ""
    /**
     * Stored only when a non-WhatsApp amount passes the limits. For example, 500 becomes "500.0"
     * for the UPI amount and "500" for AddPointsRepo.
     */
    private var pointsToAdd: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAddFundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        progressDialog = ProgressDialog(this, 1)

        binding.imgBtnBack.setOnClickListener { finish() }
        binding.imgBtnWallet.setOnClickListener {
            startActivity(Intent(this, MyWalletActivity::class.java))
        }

        // updateUI also installs the Add Point listener, so it must run after the binding is set.
        updateUI()
        setOnClickListners()
    }

    fun updateUI() {
        binding.tvBalance.text =
            getString(R.string.rs) + "${SharedData.profileDetails?.member_wallet_balance}"

        val notice = SharedData.adminDetails?.app_deposit_notice
        binding.tvNotice.text = Html.fromHtml(notice)

        // Each option is hidden only when its admin flag is exactly "0"; null or any other value
        // leaves it visible.
        binding.rbAMZPay.visibility =
            getVisibility(SharedData.adminDetails?.is_amazon_pay_enabled)
        binding.rbPaytm.visibility =
            getVisibility(SharedData.adminDetails?.is_paytm_enabled)
        binding.rbGPay.visibility =
            getVisibility(SharedData.adminDetails?.is_gpay_enable)
        binding.rbPhonePay.visibility =
            getVisibility(SharedData.adminDetails?.is_phonepe_enable)
        binding.rbWhatsapp.visibility =
            getVisibility(SharedData.adminDetails?.is_whatsapp_pay_enabled)

        // The card is hidden only for an empty string; any other value is handed to Picasso to
        // load into the QR image.
        if (SharedData.adminDetails?.upi_qr.equals("")) {
            binding.cardQR.visibility = View.GONE
        } else {
            binding.cardQR.visibility = View.VISIBLE
            Picasso.get()
                .load(SharedData.adminDetails?.upi_qr)
                .into(binding.imgvQR)
        }

        binding.tvAddPoint.setOnClickListener {
            // Reads the radio group first, so the checks below use the method selected right now.
            setSelectedPayamentType()

            if (binding.etPoint.text.toString().isNotEmpty()) {

                // parseInt throws on text that is not an integer within Int range.
                val enteredAmount = Integer.parseInt(binding.etPoint.text.toString())
                val minDeposit = SharedData.adminDetails?.min_deposit_rate
                val maxDeposit = SharedData.adminDetails?.max_deposite_rate

                // Both limits must be present; if either is missing, the tap does nothing.
                if (minDeposit != null && maxDeposit != null) {

                    // The limits are inclusive. With a minimum of "100" and a maximum of "50000",
                    // 50 gets the minimum error, 60000 gets the maximum error, and 100 or 50000
                    // pass.
                    if (enteredAmount < Integer.parseInt(minDeposit)) {
                        binding.etPoint.error = "Minimum Deposit Amount $minDeposit"
                        return@setOnClickListener
                    }

                    if (enteredAmount > Integer.parseInt(maxDeposit)) {
                        binding.etPoint.error = "Maximum Deposit Amount $maxDeposit"
                        return@setOnClickListener
                    }

                    // WhatsApp deposits record no amount and request no transaction id.
                    if (selectedPaymentType != Constants.PaymentMethod.Whatsapp) {
                        pointsToAdd = enteredAmount
                        progressDialog.show()
                        // The reply arrives in transactionIdResponse, which continues the chain.
                        TransactionIdRepo.postTransactionIdData(
                            SharedData.loginDetails?.member_id,
                            this
                        )
                    } else {
                        openWhatsapp()
                    }
                }

            } else {
                // An empty field only shows the minimum hint, and shows nothing when no minimum is
                // configured.
                val minDeposit = SharedData.adminDetails?.min_deposit_rate
                if (minDeposit != null) {
                    // fails on a malformed minimum before the error is shown
                    Integer.parseInt(minDeposit)
                    binding.etPoint.error = "Minimum Deposit Amount $minDeposit"
                }
            }
        }
    }

    /**
     * If the checked id matches none of the branches (the group reports -1 when nothing is
     * checked), selectedPaymentType keeps its previous value.
     */
    fun setSelectedPayamentType() {
        val checkedId = binding.rbgMethod.checkedRadioButtonId

        when (checkedId) {
            binding.rbGPay.id -> selectedPaymentType = Constants.PaymentMethod.GPay
            binding.rbAMZPay.id -> selectedPaymentType = Constants.PaymentMethod.Amazon
            binding.rbPhonePay.id -> selectedPaymentType = Constants.PaymentMethod.PhonePay
            binding.rbPaytm.id -> selectedPaymentType = Constants.PaymentMethod.Paytm
            binding.rbWhatsapp.id -> selectedPaymentType = Constants.PaymentMethod.Whatsapp
        }
    }

    fun getVisibility(value: String?): Int {
        return if (value.equals("0")) View.GONE else View.VISIBLE
    }

    fun setOnClickListners() {
        binding.tv500.setOnClickListener(this)
        binding.tv1000.setOnClickListener(this)
        binding.tv2000.setOnClickListener(this)
        binding.tv5000.setOnClickListener(this)
        binding.tv10000.setOnClickListener(this)
        binding.tv50000.setOnClickListener(this)
        binding.tv100000.setOnClickListener(this)
    }

    /**
     * Copies the preset view's label into the field, so each label must be a plain integer for the
     * later parseInt to succeed.
     */
    override fun onClick(v: View) {
        binding.etPoint.setText((v as TextView).text.toString())
    }

    fun openUPIApp() {
        try {
            // The builder is created only when the VPA, the name and the merchant code are all
            // present; otherwise upiPayment is null and nothing launches, with no message.
            val upiPayment: EasyUpiPayment? = if (
                SharedData.adminDetails?.googlepay_upiid != null &&
                SharedData.adminDetails?.name != null &&
                SharedData.adminDetails?.marchant_code != null
            ) EasyUpiPayment.Builder(this).apply {
                // This is the builder's own with, which picks the UPI app to use; it is not
                // Kotlin's two-argument scope function.
                with(selectedPaymentType.appType)
                setPayeeVpa(SharedData.adminDetails?.googlepay_upiid)
                setPayeeName(SharedData.adminDetails?.name)
                setTransactionId(transactionId)
                setTransactionRefId(transactionId)
                setPayeeMerchantCode(SharedData.adminDetails?.marchant_code)
                setDescription("Add money")
                setAmount("" + pointsToAdd.toDouble())
            }.build() else null

            upiPayment?.setPaymentStatusListener(this)
            upiPayment?.startPayment()

        } catch (e: Exception) {
            e.printStackTrace()
            SharedData.toastError(this, "${selectedPaymentType.paymentType} app not installed")
        }
    }

    override fun onTransactionCancelled() {
        SharedData.toastError(this, "Last transaction cancelled, please try again")
    }

    /**
     * EasyUpiPayment calls this when the UPI app returns.
     */
    override fun onTransactionCompleted(transactionDetails: TransactionDetails) {
        Log.d("TransactionDetails", transactionDetails.toString())

        // Only SUCCESS credits points. It uses the amount and transaction id stored before the
        // launch.
        if (transactionDetails.transactionStatus == TransactionStatus.SUCCESS) {
            progressDialog.show()
            AddPointsRepo.postAddPoint(
                SharedData.loginDetails?.member_id,
                pointsToAdd.toString(),
                transactionId,
                selectedPaymentType.paymentType,
                this
            )

        } else if (transactionDetails.transactionStatus == TransactionStatus.FAILURE) {
            SharedData.toastError(this, "Last transaction failed, please try again")

        } else if (transactionDetails.transactionStatus == TransactionStatus.SUBMITTED) {
            SharedData.toastWarning(this, "Transaction submitted")

        } else {
            SharedData.toastError(this, "Unable to process, please try again")
        }
    }

    fun openWhatsapp() {
        try {
            // Opened with ACTION_VIEW. If no activity can handle the link, the exception is caught
            // below.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "http://api.whatsapp.com/send?phone=+91${SharedData.adminDetails?.whatsapp_number}"
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            SharedData.toastError(this, "it may be dont have whatsapp application")
        }
    }

    /**
     * Second step of the chain. It closes the dialog shown at the tap, and opens the UPI app only
     * when an id came back.
     */
    override fun transactionIdResponse(model: TransactionIdData?, error: String) {
        progressDialog.dismiss()
        if (model?.transection_id != null) {
            transactionId = model.transection_id
            openUPIApp()
        } else {
            SharedData.toastError(this, error)
        }
    }

    /**
     * Third step. Any status other than "failure" triggers a profile reload. If member_id is null,
     * the flow ends here with the dialog closed and no message.
     */
    override fun addPointResponse(model: AddPointData?, error: String) {
        progressDialog.dismiss()
        if (model == null || model.status == "failure") {
            SharedData.toastError(this, error)
        } else {
            SharedData.loginDetails?.member_id?.let {
                ProfileRepo.getProfileDetails(it, this)
            }
        }
    }

    /**
     * Last step. A failure status or a non-empty error shows a toast and keeps the screen open.
     */
    override fun profileResponse(model: ProfileDetails?, error: String) {
        progressDialog.dismiss()
        if (model?.status == "failure" || error.isNotEmpty()) {
            SharedData.toastError(this, error)
            return
        }

        val profileList = model?.profile_details
        // If the list is empty, the cached profile is left unchanged, but the success toast and
        // finish below still run.
        if (profileList != null && profileList.size != 0) {
            SharedData.profileDetails = profileList.first()
            val json = SharedData.gson.toJson(SharedData.profileDetails)
            // Persists the refreshed profile as JSON under keyProfileDetails.
            SharedPrefs.setData(this, SharedPrefs.keyProfileDetails, json)

            // Updates the wallet title held at class level on MainActivity, so the main screen
            // shows the new balance.
            MainActivity.wallet.title =
                getString(R.string.rs) + "${SharedData.profileDetails?.member_wallet_balance}"
        }

        SharedData.toastSuccess(this, "Points added to wallet successfully!")
        finish()
    }
}
