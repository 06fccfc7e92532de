/*
 * Runs sign-up and then logs the new user in automatically. The register tap checks name, mobile
 * and password lengths, then chains three repo calls: registration, then login with the same
 * mobile and password still in the fields, then a profile fetch. Each request answers through a
 * callback method on this activity. The progress dialog is shown before each request and dismissed
 * first thing in each callback. The login and profile results are kept in SharedData and
 * SharedPrefs before MainActivity opens. The screen also offers WhatsApp and phone-dial contact
 * links built from the admin's number.
 */
package official.khaiwal.android.ui.registration

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.techiness.progressdialoglibrary.ProgressDialog
import official.khaiwal.android.MainActivity
import official.khaiwal.android.databinding.ActivityRegistrationBinding
import official.khaiwal.android.models.login.LoginDetails
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.models.registration.RegistrationDetails
import official.khaiwal.android.services.admin.LoginRepo
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.admin.RegistrationRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.ui.login.LoginActivity
import official.khaiwal.android.utils.Utilities

class RegistrationActivity : AppCompatActivity(), RegistrationRepo.ApiCallback,
    LoginRepo.ApiCallback, ProfileRepo.ApiCallback {

    private var _binding: ActivityRegistrationBinding? = null
    /**
     * Throws if read while _binding is null; onCreate sets it before any listener or callback can
     * use it.
     */
    private val binding get() = _binding!!
    private lateinit var progressDialog: ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }
            })

        // Must exist before any click or callback, since progressDialog is lateinit and every
        // request step shows or dismisses it.
        progressDialog = ProgressDialog(this@RegistrationActivity, 1)

        // Runs after inflation and dialog creation because the listeners it attaches use both.
        updateUI()
    }

    /**
     * Only closes this screen, so the user returns to whatever activity started it.
     */
    fun backPressed() {
        finish()
    }

    private fun updateUI(){

        binding.imgShowPass.setOnClickListener {
            // If the password is currently shown it gets masked, and otherwise it is shown. The
            // first tap on a masked field reveals it and the second tap masks it again.
            if (binding.etPass.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                binding.etPass.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            else {
                binding.etPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }

        // Both views show the same admin number, and the WhatsApp and dial handlers read the
        // number back from these views.
        binding.tvWhatsapp.text = SharedData.adminDetails?.whatsapp_number
        binding.tvCall.text = SharedData.adminDetails?.whatsapp_number

        binding.tvWhatsapp.setOnClickListener {
            openWhatsApp("")
        }

        binding.tvCall.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed.
            intent.data = Uri.parse("tel:" + binding.tvCall.text)
            startActivity(intent)
        }

        binding.tvLogin2.setOnClickListener {
            startActivity(Intent(this@RegistrationActivity, LoginActivity::class.java))
        }

        // The checks run in order and the first failure shows its toast and stops. A 5-character
        // mobile fails the second check whatever the password is. Only lengths are tested: a
        // password of 5 characters is rejected and one of exactly 6 passes.
        binding.tvReg.setOnClickListener {
            if(binding.etUser.text.toString().length==0) {
                SharedData.toastError(this@RegistrationActivity, "Please enter valid name")
            }
            else if(binding.etMobile.text.toString().length!=10) {
                SharedData.toastError(this@RegistrationActivity, "Please enter valid mobile")
            }
            else if(binding.etPass.text.toString().length<6) {
                SharedData.toastError(this@RegistrationActivity, "Please enter password with minimum 6 characters")
            }
            else {
                // The dialog stays visible until registrationReponse dismisses it.
                progressDialog.show()
                RegistrationRepo.postRegistration(
                    binding.etUser.text.toString(),
                    binding.etMobile.text.toString(),
                    binding.etPass.text.toString(),
                    "1234",
                    this@RegistrationActivity
                )
            }
        }

        Utilities.setUnderline(binding.tvContact)

        // Lets links inside the terms text react to taps.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Sends text straight to the WhatsApp package when an activity resolves for it. Otherwise it
     * opens a web link built from the number in tvWhatsapp. Any exception while starting that link
     * is caught and reported with a toast.
     */
    fun openWhatsApp(msg :String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            try {
                val uri: Uri =
                    Uri.parse("http://api.whatsapp.com/send?phone=+91" + binding.tvWhatsapp.text)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    applicationContext,
                    "it may be dont have whatsapp application",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * A non-empty error wins and is shown. Otherwise a "failure" status shows the server's msg.
     * Any other status, including a null model, goes on to the automatic login.
     */
    override fun registrationReponse(model: RegistrationDetails?, error: String) {
        progressDialog.dismiss()
        if (error.length > 0) {
            SharedData.toastError(this@RegistrationActivity, error)
        } else {
            if (model?.status=="failure") {
                model?.msg?.let { SharedData.toastError(this@RegistrationActivity, it) }
            } else {
                // Shown again because it was dismissed at the top of this callback, and
                // loginResponse dismisses it.
                progressDialog.show()
                LoginRepo.getLoginDetails(
                    binding.etMobile.text.toString(), binding.etPass.text.toString(),
                    this@RegistrationActivity
                )
            }
        }
    }

    //-----------------------------
    // Login api calling on registration success for auto login
    //-----------------------------
    override fun loginResponse(model: LoginDetails?, error: String) {
        progressDialog.dismiss()
        // A null model or a "failure" status stops the chain here, and nothing is stored.
        if (model == null || model.status=="failure") {
            SharedData.toastError(this@RegistrationActivity, error)
        } else {
            SharedData.loginDetails = model
            val json: String = SharedData.gson.toJson(model)
            // Stores the "1" flag along with the login JSON so the logged-in state and details
            // outlive this process.
            SharedPrefs.setData(this@RegistrationActivity, SharedPrefs.keyIsLoggedIn, "1")
            SharedPrefs.setData(this@RegistrationActivity, SharedPrefs.keyLoginDetails, json)

            progressDialog.show()
            // The profile request needs member_id, and its result arrives in profileResponse.
            model?.member_id?.let { ProfileRepo.getProfileDetails(it, this@RegistrationActivity) }
        }
    }

    override fun profileResponse(model: ProfileDetails?, error: String) {
        progressDialog.dismiss()
        // Either a failure status or a non-empty error stops here. Otherwise only the first
        // profile_details entry is kept and persisted. An empty or null list skips storing, but
        // the user is still taken on to MainActivity.
        if (model?.status=="failure" || error.length > 0) {
            SharedData.toastError(this@RegistrationActivity, error)
        } else {
            if (model?.profile_details?.isNotEmpty() == true) {
                SharedData.profileDetails = model?.profile_details?.first()
                val json: String = SharedData.gson.toJson(SharedData.profileDetails)
                SharedPrefs.setData(this@RegistrationActivity, SharedPrefs.keyProfileDetails, json)
            }
            SharedData.toastSuccess(this@RegistrationActivity, "Registration Successful")
            startActivity(
                Intent(
                    this@RegistrationActivity,
                    MainActivity::class.java
                )
            )
            // Takes registration off the back stack so that Back from MainActivity does not return
            // here.
            finish()
        }
    }
}
