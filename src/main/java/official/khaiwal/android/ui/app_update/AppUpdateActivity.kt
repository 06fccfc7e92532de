/*
 * Shows an app update screen. The download button parses SharedData.appUpdateUrl and opens it with
 * an ACTION_VIEW intent. The exit button and the system back press both end up in backPressed,
 * which just finishes the activity.
 */
package official.khaiwal.android.ui.app_update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import official.khaiwal.android.databinding.ActivityAppUpdateBinding
import official.khaiwal.android.services.common.SharedData

class AppUpdateActivity : AppCompatActivity() {

    private var _binding: ActivityAppUpdateBinding? = null
    /**
     * Non-null view of the binding: it is valid only after onCreate assigns _binding, and reading
     * it earlier throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAppUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvDownload.setOnClickListener {
            val uri: Uri = Uri.parse(SharedData.appUpdateUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val b = Bundle()
            b.putBoolean("new_window", true)
            intent.putExtras(b)
            startActivity(intent)
        }

        binding.tvExit.setOnClickListener { backPressed() }

        // The callback is tied to this activity's lifecycle and enabled from the start, so every
        // back press goes to backPressed instead of the default handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })
    }

    fun backPressed() {
        finish()
    }
}
