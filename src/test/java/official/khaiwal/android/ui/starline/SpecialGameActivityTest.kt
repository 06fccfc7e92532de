package official.khaiwal.android.ui.starline

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.AppTest
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.result_chart.ResultChartActivity
import official.khaiwal.android.utils.Constants
import official.khaiwal.android.utils.Constants.HistoryType
import official.khaiwal.android.utils.Constants.SpecialGameType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SpecialGameActivityTest : AppTest() {

    private fun open(type: SpecialGameType): SpecialGameActivity {
        signIn()
        SharedData.specialGameType = type
        val screen = start(SpecialGameActivity::class.java)
        settle { screen.requireViewById<RecyclerView>(R.id.listMarket).childCount == 4 }
        return screen
    }

    @Test
    fun starlineShowsRatesMarketsChartAndBidHistory() {
        val screen = open(SpecialGameType.STARTLINE)
        assertEquals("Starline", screen.requireViewById<TextView>(R.id.tvNavTitle).text.toString())
        val rates = screen.requireViewById<RecyclerView>(R.id.listGameRate)
        assertEquals(listOf("Single Digit : ", "Single Pana : ", "Double Pana : ", "Triple Pana : "), rates.texts(R.id.tvGame))
        assertEquals("₹10 ka 95", rates.texts(R.id.tvRate)[0])
        val markets = screen.requireViewById<RecyclerView>(R.id.listMarket)
        assertEquals("Starline 11:30 PM", markets.texts(R.id.tvName)[3])
        assertEquals(listOf("123-6", "550-0", "***-*", "***-*"), markets.texts(R.id.tvResult))
        assertEquals(listOf("Closed for Today", "Closed for Today", "Running Now", "Running Now"), markets.texts(R.id.tvStatus))

        screen.requireViewById<View>(R.id.imgBtnChart).performClick()
        assertEquals(ResultChartActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals(Constants.starlineChartUrl + "1", SharedData.resutlChartUrl)

        screen.requireViewById<View>(R.id.tvBid).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals(HistoryType.STARLINE_BID, SharedData.selectedHistoryType)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun delhiShowsRatesMarketsAndWinHistory() {
        val screen = open(SpecialGameType.DELHI)
        assertEquals("Delhi", screen.requireViewById<TextView>(R.id.tvNavTitle).text.toString())
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.imgBtnChart).visibility)
        val rates = screen.requireViewById<RecyclerView>(R.id.listGameRate)
        assertEquals(listOf("Jodi : ", "Left Digit : "), rates.texts(R.id.tvGame).take(2))
        assertEquals("₹10 ka 950", rates.texts(R.id.tvRate)[0])
        val markets = screen.requireViewById<RecyclerView>(R.id.listMarket)
        assertEquals(listOf("Disawar", "Faridabad", "Gaziabad", "Gali"), markets.texts(R.id.tvTitle))
        assertEquals("Betting Open", markets.texts(R.id.tvStatus)[3])

        screen.requireViewById<View>(R.id.tvWin).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals(HistoryType.DELHI_WIN, SharedData.selectedHistoryType)
    }
}
