package official.khaiwal.android.ui.app_update

import android.content.Intent
import android.widget.TextView
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import official.khaiwal.android.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AppUpdateActivityTest : AppTest() {

    @Test
    fun newerVersionOpensUpdateScreenWithDownloadAndExit() {
        api.appUpdate["appUpdateDetails"] = "1.5"
        start(SplashActivity::class.java)
        val next = nextStarted()!!
        assertEquals(AppUpdateActivity::class.java.name, next.component?.className)

        // The update screen is started with the splash screen's own intent, so it gets the same
        // extras.
        val update = start(AppUpdateActivity::class.java, next)
        update.requireViewById<TextView>(R.id.tvDownload).performClick()
        val view = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.com/app.apk", view.dataString)

        update.requireViewById<TextView>(R.id.tvExit).performClick()
        assertTrue(update.isFinishing)
    }
}
