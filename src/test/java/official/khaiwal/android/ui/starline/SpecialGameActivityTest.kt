/*
 * Opens the special-game screen once per SpecialGameType and checks what it builds from the
 * server's data: the title, the rate list, the market cards, and the chart and history buttons.
 * open() signs in and sets SharedData.specialGameType before the start, because the screen picks
 * its variant from that field at launch. It then waits until four market cards are laid out, since
 * the assertions index cards 0 to 3. The Starline test follows its bid history to the main screen
 * and then home. The Delhi test also checks that each card's texts fit.
 */
package official.khaiwal.android.ui.starline

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import official.khaiwal.android.AppTest
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.result_chart.ResultChartActivity
import official.khaiwal.android.utils.Constants
import official.khaiwal.android.utils.Constants.HistoryType
import official.khaiwal.android.utils.Constants.SpecialGameType
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** Real text widths, so a market card in the two-column grid shows whether its texts fit. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpecialGameActivityTest : AppTest() {

    private fun open(type: SpecialGameType): SpecialGameActivity {
        signIn()
        SharedData.specialGameType = type
        val screen = start(SpecialGameActivity::class.java)
        // Four is the market count the assertions rely on; reading the list earlier could find it
        // still empty or partly bound.
        settle { screen.requireViewById<RecyclerView>(R.id.listMarket).childCount == 4 }
        return screen
    }

    @Test
    fun starlineShowsRatesMarketsChartAndBidHistory() {
        val screen = open(SpecialGameType.STARTLINE)
        assertEquals("Starline", screen.requireViewById<TextView>(R.id.tvNavTitle).text.toString())
        val rates = screen.requireViewById<RecyclerView>(R.id.listGameRate)
        // The rate labels end in " : ", so the list item shows the game name and the rate as
        // separate TextViews joined in one row.
        assertEquals(listOf("Single Digit : ", "Single Pana : ", "Double Pana : ", "Triple Pana : "), rates.texts(R.id.tvGame))
        assertEquals("₹10 ka 95", rates.texts(R.id.tvRate)[0])
        val markets = screen.requireViewById<RecyclerView>(R.id.listMarket)
        assertEquals("Starline 11:30 PM", markets.texts(R.id.tvName)[3])
        // Results and statuses line up by position: the two markets with a pana-digit result read
        // Closed for Today, and the two still showing ***-* read Running Now.
        assertEquals(listOf("123-6", "550-0", "***-*", "***-*"), markets.texts(R.id.tvResult))
        assertEquals(listOf("Closed for Today", "Closed for Today", "Running Now", "Running Now"), markets.texts(R.id.tvStatus))

        screen.requireViewById<View>(R.id.imgBtnChart).performClick()
        assertEquals(ResultChartActivity::class.java.name, nextStarted()?.component?.className)
        // The chart button passes the URL to ResultChartActivity through SharedData, the same
        // field ResultChartActivityTest sets by hand; here it is the Starline chart URL ending in
        // "1".
        assertEquals(Constants.starlineChartUrl + "1", SharedData.resutlChartUrl)

        screen.requireViewById<View>(R.id.tvBid).performClick()
        val started = nextStarted()
        // The bid button finishes the special-game screen instead of leaving it under the history.
        assertTrue(screen.isFinishing)
        val main = assertShowsHistory(started, HistoryType.STARLINE_BID)
        // The history range is set explicitly: with From at ten days back, pressing Show must list
        // exactly these two Starline bids.
        main.requireViewById<TextView>(R.id.tvFromDate).text = LocalDate.now().minusDays(10).toString()
        main.requireViewById<View>(R.id.btnShow).performClick()
        val history = main.requireViewById<RecyclerView>(R.id.listHistory)
        settle { history.childCount == 2 }
        assertEquals(listOf("Starline 11:00 AM", "Starline 10:00 AM"), history.texts(R.id.tvMarket))

        // The history's back button starts the main screen plainly: Home, though the type stays set.
        main.requireViewById<View>(R.id.imgBtnBack).performClick()
        // The intent fired by the back button is passed to start, so MainActivity launches exactly
        // as that button would launch it.
        val home = start(MainActivity::class.java, nextStarted())
        val homeMarkets = home.requireViewById<RecyclerView>(R.id.listMarket)
        // Waits for the carousel listener as well as the four markets, so the home screen is fully
        // built before the title check.
        settle { homeMarkets.childCount == 4 && home.requireViewById<ImageCarousel>(R.id.carousel).carouselListener != null }
        assertEquals(null, home.findViewById<View>(R.id.tvNavTitle))
    }

    @Test
    fun delhiShowsRatesMarketsAndWinHistory() {
        val screen = open(SpecialGameType.DELHI)
        assertEquals("Delhi", screen.requireViewById<TextView>(R.id.tvNavTitle).text.toString())
        // Delhi hides the chart button, which the Starline screen shows and uses.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.imgBtnChart).visibility)
        val rates = screen.requireViewById<RecyclerView>(R.id.listGameRate)
        assertEquals(listOf("Jodi : ", "Left Digit : ", "Right Digit : "), rates.texts(R.id.tvGame))
        // The same "₹10 ka N" pattern as Starline, here with Delhi's first rate, 950, against
        // Starline's single-digit 95.
        assertEquals("₹10 ka 950", rates.texts(R.id.tvRate)[0])
        val markets = screen.requireViewById<RecyclerView>(R.id.listMarket)
        assertEquals(listOf("Disawar", "Faridabad", "Gaziabad", "Gali"), markets.texts(R.id.tvTitle))
        // Only the fourth card, Gali, is checked for Betting Open; the other statuses are not
        // asserted.
        assertEquals("Betting Open", markets.texts(R.id.tvStatus)[3])
        (0 until 4).forEach { assertCardShows(markets.getChildAt(it)) }

        // The win button leads to DELHI_WIN history; unlike the Starline bid case, this test does
        // not assert that the screen finishes.
        screen.requireViewById<View>(R.id.tvWin).performClick()
        assertShowsHistory(nextStarted(), HistoryType.DELHI_WIN)
    }
}
