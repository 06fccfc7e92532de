/*
 * Starts WebActivity with the "title" and "link" extras it reads from its intent, then checks that
 * both are used. The title must appear in mainTitle, and the link must be the URL last loaded by
 * the WebView, seen through Robolectric's shadow.
 */
package official.khaiwal.android.ui.web

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WebActivityTest : AppTest() {

    @Test
    fun showsTitleAndLoadsLink() {
        val link = "https://app-site.example/app_views/privacy_policy/"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("title", "Privacy Policy").putExtra("link", link)
        val screen = start(WebActivity::class.java, intent)
        assertEquals("Privacy Policy", screen.requireViewById<TextView>(R.id.mainTitle).text.toString())
        assertEquals(link, shadowOf(screen.requireViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
