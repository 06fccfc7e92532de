/*
 * Runs the launch sequence: it checks for an app update, then loads admin details, then decides
 * whether to register the user or open the main screen. Each step starts the next from a
 * repository callback, so the order is fixed: update check, then admin details, then (only for a
 * logged-in user with a saved member id) profile details. Results are passed on through
 * SharedData, and saved login and profile JSON is read from or written to SharedPrefs. Every path
 * ends in loadSplashScreen, which opens one target screen and closes this one.
 */
package official.khaiwal.android.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import com.techiness.progressdialoglibrary.ProgressDialog
import official.khaiwal.android.BuildConfig
import official.khaiwal.android.MainActivity
import official.khaiwal.android.databinding.ActivitySplashBinding
import official.khaiwal.android.models.admin.AdminDetails
import official.khaiwal.android.models.app_update.AppUpdateDetails
import official.khaiwal.android.models.login.LoginDetails
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.services.admin.AdminRepo
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.appUpdate.AppUpdateRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.ui.app_update.AppUpdateActivity
import official.khaiwal.android.ui.registration.RegistrationActivity

class SplashActivity : AppCompatActivity(), AdminRepo.ApiCallback,
    AppUpdateRepo.ApiCallback, ProfileRepo.ApiCallback {

    private var _binding: ActivitySplashBinding? = null

    /**
     * Throws if read before onCreate sets _binding.
     */
    private val binding get() = _binding!!
    private lateinit var progressDialog: ProgressDialog
    /**
     * Delay in milliseconds before loadSplashScreen opens the next screen.
     */
    private var TIME_OUT = 500L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize Firebase in your app
        FirebaseApp.initializeApp(this)
        progressDialog = ProgressDialog(this, 1)

        //check app updates
        checkAppUpdates()
    }

    private fun checkAppUpdates() {
        AppUpdateRepo.getAppUpdateDetails(this)
    }

    /**
     * The update screen is shown only when the call succeeds and the versions differ; a null
     * model, a non-success status or a matching version all fall through to the admin-details
     * request.
     */
    override fun appUpdateResponse(model: AppUpdateDetails?, error: String) {
        if (model != null) {
            if (model.status.lowercase() == "success") {
                //check the version and update
                if (BuildConfig.VERSION_NAME.lowercase() != model.appUpdateDetails) {
                    SharedData.appUpdateUrl = model.appUpdateUrl
                    loadSplashScreen(Intent(this, AppUpdateActivity::class.java))
                    // Returning here skips the admin and profile steps entirely.
                    return
                }
            }
        }

        AdminRepo.getAdminDetails(this)
    }

    override fun adminResponse(model: AdminDetails?, error: String) {
        progressDialog.dismiss()

        if (error.isEmpty()) {
            // A null adminData assigns null, a non-empty list stores its first entry, and an empty
            // list leaves any earlier SharedData.adminDetails in place.
            if (model?.adminData == null || model.adminData.isNotEmpty()) {
                SharedData.adminDetails = model?.adminData?.first()
            }
        }

        //check if logged in then go to dashboard or go to registration screen
        if (SharedPrefs.getData(this, SharedPrefs.keyIsLoggedIn) == "1") {

            //get login details
            if (SharedPrefs.getData(this, SharedPrefs.keyLoginDetails) != "") {
                SharedData.loginDetails = SharedData.gson.fromJson(
                    SharedPrefs.getData(
                        this,
                        SharedPrefs.keyLoginDetails
                    ), LoginDetails::class.java
                )
            }

            //load profile details; without a saved member id the member registers or logs in again
            SharedData.loginDetails?.member_id?.let { ProfileRepo.getProfileDetails(it, this); return }
        }
        // Reached when the user is not logged in or when no member id could be read from the saved
        // login details.
        loadSplashScreen(Intent(this, RegistrationActivity::class.java))
    }

    /**
     * The Handler posts to the calling thread's looper and waits TIME_OUT before starting the
     * intent; finish() then removes the splash screen from the back stack.
     */
    private fun loadSplashScreen(mainIntent: Intent) {

        //load splash screen and go dashboard
        Handler().postDelayed({
            startActivity(mainIntent)
            finish()
        }, TIME_OUT)
    }

    override fun profileResponse(model: ProfileDetails?, error: String) {
        // Because && binds tighter than ||, this reads as: model is null, or both status is
        // "failure" and an error is present. Either way the method still opens MainActivity below.
        if (model == null || model.status.equals("failure") && error.isNotEmpty()) {

        } else {
            // An empty or missing list skips both the assignment and the stored copy.
            if (model.profile_details?.isNotEmpty() == true) {
                SharedData.profileDetails = model.profile_details?.first()

                //add to shared preferences for later use
                val profileDetailsString = SharedData.gson.toJson(SharedData.profileDetails)
                SharedPrefs.setData(
                    this,
                    SharedPrefs.keyProfileDetails,
                    profileDetailsString
                )
            }
        }

        // Every profile response, successful or not, leads to MainActivity.
        loadSplashScreen(Intent(this, MainActivity::class.java))
    }
}
