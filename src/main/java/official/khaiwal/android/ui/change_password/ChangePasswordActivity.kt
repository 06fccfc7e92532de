/*
 * Lets the logged-in member change their password. setupUI wires three eye icons that switch their
 * fields between masked and plain text. It also wires a submit button that checks the fields in
 * order and then calls ChangePasswordRepo.postChangePassword, passing this activity as the
 * callback. The repo answers through changePasswordResponse, which dismisses progressDialog and
 * either closes the screen or shows the error. loadAppBar reads the shared profile to show the
 * wallet balance only for active members. onCreate must create progressDialog before any response
 * can arrive, because the callback uses it.
 */
package official.khaiwal.android.ui.change_password

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.techiness.progressdialoglibrary.ProgressDialog
import official.khaiwal.android.R
import official.khaiwal.android.databinding.ActivityChangePasswordBinding
import official.khaiwal.android.models.change_password.CommonResponseDetails
import official.khaiwal.android.services.admin.ChangePasswordRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.my_wallet.MyWalletActivity

class ChangePasswordActivity : AppCompatActivity(), ChangePasswordRepo.ApiCallback {

    private var _binding: ActivityChangePasswordBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in onCreate, and reading it before then throws.
     */
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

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
        binding.imgBtnBack.setOnClickListener { finish() }

        // With no profile, the safe call gives null, so the label shows the rs string followed by
        // the text "null".
        binding.tvWallet.text = getString(R.string.rs) + SharedData.profileDetails?.member_wallet_balance.toString()
        binding.imgBtnWallet.setOnClickListener { startActivity(Intent(this, MyWalletActivity::class.java)) }
        // The status check ignores case, so "Active" or "ACTIVE" shows the wallet. A null profile,
        // a null status or any other value hides both the button and the balance.
        if (SharedData.profileDetails?.member_status?.lowercase() == "active") {
            binding.imgBtnWallet.visibility = View.VISIBLE
            binding.tvWallet.visibility = View.VISIBLE
        } else {
            binding.imgBtnWallet.visibility = View.GONE
            binding.tvWallet.visibility = View.GONE
        }
    }

    fun setupUI() {
        binding.imgShowOld.setOnClickListener {
            // Compares against the shared singleton instance, so whatever method the field starts
            // with, the first tap reveals the text and the next tap masks it again.
            if (binding.etOldPass.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                binding.etOldPass.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.etOldPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }

        binding.imgShowNew.setOnClickListener {
            if (binding.etNewPass.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                binding.etNewPass.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.etNewPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }

        binding.imgShowConfirm.setOnClickListener {
            if (binding.etConfirm.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                binding.etConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.etConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }

        binding.tvSubmit.setOnClickListener {
            // Checks run in field order and stop at the first failure, so each tap flags at most
            // one problem.
            if (binding.etOldPass.text.toString().isEmpty()) {
                binding.etOldPass.error = "Please enter Old Password"
                SharedData.toastError(this, "Please enter Old Password")
                return@setOnClickListener
            }

            if (binding.etNewPass.text.toString().isEmpty()) {
                binding.etNewPass.error = "Please enter New Password"
                SharedData.toastError(this, "Please enter New Password")
                return@setOnClickListener
            }

            if (binding.etConfirm.text.toString().isEmpty()) {
                binding.etConfirm.error = "Please enter Confirm Password"
                SharedData.toastError(this, "Please enter Confirm Password")
                return@setOnClickListener
            }

            // Plain string equality, so a difference in case or a trailing space counts as a
            // mismatch.
            if (binding.etNewPass.text.toString() != binding.etConfirm.text.toString()) {
                SharedData.toastError(this, "Both passwords not matching")
                return@setOnClickListener
            }

            // The member_id is taken from the shared login details as they are. The outcome comes
            // back through changePasswordResponse.
            ChangePasswordRepo.postChangePassword(SharedData.loginDetails?.member_id, binding.etOldPass.text.toString(), binding.etNewPass.text.toString(), this)
        }
    }

    /**
     * Only a status of "success" in any case shows the toast and closes the screen; a null model
     * or other status shows an error and leaves it open.
     */
    override fun changePasswordResponse(model: CommonResponseDetails?, error: String) {
        progressDialog.dismiss()
        if (model?.status?.lowercase() == "success") {
            SharedData.toastSuccess(this, "Password Chnaged Successfully")
            finish()
        } else {
            SharedData.toastError(this, error)
        }
    }
}
