/*
 * Shows the result chart page in a WebView with JavaScript enabled, loading the URL held in
 * SharedData. Both the on-screen back arrow and the system back gesture call backPressed, which
 * opens MainActivity.
 */
package official.khaiwal.android.ui.result_chart

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import official.khaiwal.android.MainActivity
import official.khaiwal.android.databinding.ActivityResultChartBinding
import official.khaiwal.android.services.common.SharedData

class ResultChartActivity : AppCompatActivity() {

    private var _binding: ActivityResultChartBinding? = null
    private val binding get() = _binding!!
    private lateinit var mWebView: WebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityResultChartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadAppBar()
        mWebView = binding.webview
        // Set before loadUrl so the page's scripts run on the first load.
        mWebView.settings.javaScriptEnabled = true
        mWebView.loadUrl(SharedData.resutlChartUrl)

        // This static call turns off remote content debugging for every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)
    }


    /**
     * Starts MainActivity without calling finish, so this activity is not closed here.
     */
    fun backPressed() {
        startActivity(Intent(this@ResultChartActivity, MainActivity::class.java))
    }

    fun loadAppBar() {
        binding.imgBtnBack.setOnClickListener {
            backPressed()
        }

        // The callback is tied to this activity's lifecycle and is removed automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPressed()
                }
            })
    }

}
