/*
 * Checks that the result-chart screen loads, into its WebView, whatever URL
 * SharedData.resutlChartUrl holds when the screen starts. The test reads the load back through
 * Robolectric's shadow of that WebView.
 */
package official.khaiwal.android.ui.result_chart

import android.webkit.WebView
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ResultChartActivityTest : AppTest() {

    @Test
    fun loadsChartUrl() {
        SharedData.resutlChartUrl = Constants.starlineChartUrl + "1"
        val screen = start(ResultChartActivity::class.java)
        assertEquals(Constants.starlineChartUrl + "1", shadowOf(screen.requireViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
