/*
 * Runs the login screen. On start it shows a progress dialog and requests admin contact details.
 * The admin callback fills the WhatsApp and call links; if a saved login flag is "1", it also
 * restores the stored login and profile JSON into SharedData and opens MainActivity. A login tap
 * checks the inputs and calls LoginRepo. A successful login saves the session and chains a
 * ProfileRepo request, whose success stores the first profile and opens MainActivity. The one
 * progressDialog is shown before each request and dismissed at the start of each callback, so the
 * two must stay paired.
 */
package official.khaiwal.android.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.techiness.progressdialoglibrary.ProgressDialog
import official.khaiwal.android.MainActivity
import official.khaiwal.android.databinding.ActivityLoginBinding
import official.khaiwal.android.models.admin.AdminDetails
import official.khaiwal.android.models.login.LoginDetails
import official.khaiwal.android.models.profile.ProfileData
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.services.admin.AdminRepo
import official.khaiwal.android.services.admin.LoginRepo
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.ui.registration.RegistrationActivity
import official.khaiwal.android.utils.Utilities

class LoginActivity : AppCompatActivity(),AdminRepo.ApiCallback,View.OnClickListener, LoginRepo.ApiCallback,
    ProfileRepo.ApiCallback {

    private var _binding: ActivityLoginBinding? = null
    /**
     * Non-null view of _binding; it throws if used before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set in onCreate before any request is made, so every callback can dismiss it.
     */
    private lateinit var progressDialog: ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses go to backPressed, which simply finishes this activity.
        onBackPressedDispatcher.addCallback(
            this@LoginActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }
            })
        // The dialog is shown before the admin request so that adminResponse's dismiss matches it.
        // The saved-session check waits for that response, so startup depends on the admin call
        // returning.
        progressDialog = ProgressDialog(this@LoginActivity, 1)
        progressDialog.show()
        AdminRepo.getAdminDetails(this@LoginActivity)
        binding.tvLogin.setOnClickListener(this@LoginActivity)
        binding.tvReg.setOnClickListener(this@LoginActivity)
        binding.btnForget.setOnClickListener(this@LoginActivity)
        binding.imgShowPass.setOnClickListener {
            // If the password is shown as plain text, mask it; in any other state, including the
            // first tap, reveal it.
            if (binding.etPass.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                binding.etPass.transformationMethod = PasswordTransformationMethod.getInstance()
                return@setOnClickListener
            }
            binding.etPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        Utilities.setUnderline(binding.tvContact)
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
    }
    fun backPressed() {
        finish()
    }

    /**
     * The saved-session check further down runs whether or not error is empty, so a failed admin
     * request can still log in automatically.
     */
    override fun adminResponse(model: AdminDetails?, error: String) {
        progressDialog.dismiss()
            if (error.isEmpty()) {
            // An empty admin list keeps the previously stored admin details
            if (model?.adminData?.isEmpty() != true) {
                SharedData.adminDetails = model?.adminData?.first()
            }
                // Both views show whatsapp_number, so the call link dials the WhatsApp number; a
                // null adminDetails leaves both views without text.
                binding.tvWhatsapp.text=SharedData.adminDetails?.whatsapp_number
                binding.tvCall.text=SharedData.adminDetails?.whatsapp_number
                binding.tvWhatsapp.setOnClickListener{
                    // An empty message is sent, and the fallback path in openWhatsApp uses the
                    // number shown in tvWhatsapp.
                    openWhatsApp("")
                }
                binding.tvCall.setOnClickListener{
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + binding.tvCall.text)
                    startActivity(intent)
                }
        }
        // Only stored strings that are not empty are parsed, so a missing key leaves the matching
        // SharedData field unchanged.
        if (SharedPrefs.getData(this@LoginActivity, SharedPrefs.keyIsLoggedIn) == "1") {
            if (SharedPrefs.getData(
                    this@LoginActivity,
                    SharedPrefs.keyLoginDetails
                ) != ""
            ) {
                val loginDetails = SharedData.gson.fromJson(
                    SharedPrefs.getData(this@LoginActivity, SharedPrefs.keyLoginDetails),
                    LoginDetails::class.java
                )
                SharedData.loginDetails = loginDetails
            }
            if (SharedPrefs.getData(
                    this@LoginActivity,
                    SharedPrefs.keyProfileDetails
                ) != ""
            ) {
                val profileDetails = SharedData.gson.fromJson(
                    SharedPrefs.getData(this@LoginActivity, SharedPrefs.keyProfileDetails),
                    ProfileData::class.java
                )
                SharedData.profileDetails = profileDetails
            }
            // This activity is not finished, so it stays on the back stack beneath MainActivity.
            startActivity(Intent(this@LoginActivity, MainActivity::class.java))
        }

    }

    override fun onClick(view: View?) {
        val id = view?.id
        if (id == binding.tvLogin.id) {
            // Only the length is checked: "98765" is rejected, but any 10 characters pass.
            if (binding.etMobile.text.toString().length != 10) {
                SharedData.toastError(this@LoginActivity, "Please enter valid mobile number")
            } else if (binding.etPass.text.toString().isEmpty()) {
                SharedData.toastError(this@LoginActivity, "Please enter password")
            } else {
                progressDialog.show()
                LoginRepo.getLoginDetails(
                    binding.etMobile.text.toString(),
                    binding.etPass.text.toString(),
                    this@LoginActivity
                )
            }
        } else if (id == binding.tvReg.id) {
            startActivity(Intent(this@LoginActivity, RegistrationActivity::class.java))
        }else if (id == binding.btnForget.id) {
        openWhatsApp("HI, I have forget my password, please help!")
    }
    }
    /**
     * First tries an ACTION_SEND restricted to the WhatsApp package. If no activity resolves it,
     * the method falls back to a web link that carries only the phone number, not msg. Any
     * exception from that fallback is caught and reported with a toast.
     */
    fun openWhatsApp(msg: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        if (intent.resolveActivity(packageManager) == null) {
            try {
                val i = Intent(Intent.ACTION_VIEW)
                i.data =
                    Uri.parse("http://api.whatsapp.com/send?phone=+91" + binding.tvWhatsapp.text)
                startActivity(i)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Toast.makeText(
                    applicationContext, "it may be dont have whatsapp application",
                    Toast.LENGTH_SHORT
                ).show()
            }
            return
        }
        startActivity(intent)
    }

    /**
     * On failure the toast shows the repository's error string as it is.
     */
    override fun loginResponse(model: LoginDetails?, error: String) {
        progressDialog.dismiss()
        // A missing answer or the status "failure" is a failed login. Any other status is saved
        // as a logged-in session.
        if (model == null || model.status == "failure") {
            SharedData.toastError(this@LoginActivity, error)
        } else {
            SharedData.loginDetails = model
            val loginDetails = SharedData.gson.toJson(model)
            // This "1" flag is what adminResponse checks on the next launch to skip the login
            // form.
            SharedPrefs.setData(this@LoginActivity, SharedPrefs.keyIsLoggedIn, "1")
            SharedPrefs.setData(this@LoginActivity, SharedPrefs.keyLoginDetails, loginDetails)
            // The dialog is shown again for the chained profile request, which profileResponse
            // dismisses.
            progressDialog.show()
            model?.member_id?.let {
                ProfileRepo.getProfileDetails(
                    it,
                    this@LoginActivity
                )
            }
        }
    }

    /**
     * MainActivity opens only when the status is not "failure" and error is empty. A null model
     * has a null status, so a null model with an empty error still opens MainActivity.
     */
    override fun profileResponse(model: ProfileDetails?, error: String) {
        progressDialog.dismiss()
        if (model?.status != "failure") {
            if (error.length <= 0) {
                // An empty or missing profile list leaves the stored profile untouched
                if (model?.profile_details?.isNotEmpty() == true) {
                    SharedData.profileDetails = model?.profile_details?.first()
                    val profileDetails = SharedData.gson.toJson(SharedData.profileDetails)
                    // This JSON is what adminResponse parses back as ProfileData on the next
                    // launch.
                    SharedPrefs.setData(this@LoginActivity, SharedPrefs.keyProfileDetails, profileDetails)
                }
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
            } else {
                SharedData.toastError(this@LoginActivity, error)
            }
        } else {
            SharedData.toastError(this@LoginActivity, error)
        }
    }

}
