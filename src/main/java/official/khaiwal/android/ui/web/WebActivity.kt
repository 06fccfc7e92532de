/*
 * Shows the web page named by the launching intent's "link" extra in an in-app WebView, with the
 * "title" extra as the header text. Both the header back button and the system back press step
 * back through the WebView's history first, and leave the screen only when no earlier page
 * remains.
 */
package official.khaiwal.android.ui.web

import android.os.Bundle
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import official.khaiwal.android.R
import official.khaiwal.android.databinding.ActivityWebBinding

class WebActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebBinding
    private var title = ""
    var link = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backIv.setOnClickListener {
            onBackPressed()
        }

        // A missing extra becomes the text "null", not an empty string, because toString is called
        // on the nullable result.
        title = intent.getStringExtra("title").toString()
        link = intent.getStringExtra("link").toString()

        binding.mainTitle.text = title
        binding.webview.webViewClient = WebViewClient()
        binding.webview.loadUrl(link)
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.setSupportZoom(true)
    }

    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }

    }
}
