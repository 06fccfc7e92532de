/*
 * Lists the logged-in member's notifications. onCreate inflates the layout and wires back
 * navigation and the app bar. It then shows a progress dialog and asks NotificationRepo for the
 * member's notifications, passing this activity as the callback. notificationResponse dismisses
 * that dialog, so the dialog must exist before the request starts, and then either fills the
 * RecyclerView or shows a toast.
 */
package official.khaiwal.android.ui.notification

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.techiness.progressdialoglibrary.ProgressDialog
import official.khaiwal.android.R
import official.khaiwal.android.adapters.NotificationListAdapter
import official.khaiwal.android.databinding.ActivityNotificaionBinding
import official.khaiwal.android.models.notification.NotificationData
import official.khaiwal.android.models.notification.Notificationlist
import official.khaiwal.android.services.admin.NotificationRepo
import official.khaiwal.android.services.common.SharedData

class NotificaionActivity : AppCompatActivity(), NotificationRepo.ApiCallback {

    private var _binding: ActivityNotificaionBinding? = null
    private lateinit var progressDialog: ProgressDialog
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNotificaionBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The system back action and the toolbar back button both just finish the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })

        progressDialog =  ProgressDialog(this, 1)
        loadAppBar()

        progressDialog.show()
        // member_id is null when no login details are held, and it is passed to the repo as is.
        NotificationRepo.getNotificationData(SharedData.loginDetails?.member_id, this)
    }

    fun backPressed() {
        finish()
    }

    fun loadAppBar() {
        binding.imgBtnBack.setOnClickListener {
            finish()
        }

        // The balance is read once here and is not refreshed while this screen is open.
        binding.tvWallet.text = "${resources.getString(R.string.rs)}${SharedData.profileDetails?.member_wallet_balance}"
    }

    override fun notificationResponse(model: NotificationData?, error: String) {
        progressDialog.dismiss()

        // The status check ignores case, so "SUCCESS" also counts. A null model or any other
        // status shows the toast whatever the error text is. Success with a null list shows
        // nothing.
        if (model?.status?.lowercase() == "success") {
            // Load Data
            model?.notificationlist?.let { reloadNotificationList(it) }
        }
        else
            SharedData.toastError(this, "No New Notifications Found!")
    }

    fun reloadNotificationList(list: List<Notificationlist>) {

        // Each call builds a new adapter and layout manager, replacing whatever list was shown
        // before.
        val notificationAdapter = NotificationListAdapter(list)
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listNotification.layoutManager = mLayoutManager
        binding.listNotification.itemAnimator = DefaultItemAnimator()
        binding.listNotification.adapter = notificationAdapter
    }
}
