/*
 * Tests the Deshawar game-list screen for the Gaziabad market (id 3), which open() stores in
 * SharedData from the server's list before starting the screen. The tests check that each game
 * button reloads admin details before it opens its game. They check that the countdown to the
 * market's open time ticks with the main looper, that it reads the server's English AM/PM times
 * under a foreign locale, and that it stops once the screen is destroyed.
 */
package official.khaiwal.android.ui.deshawar_games.deshawar_game_list

import android.os.Looper
import android.view.View
import android.widget.TextView
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import official.khaiwal.android.models.delhi.market.DelhiMarket
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.deshawar_games.deshawar_harup.HarupGameActivity
import official.khaiwal.android.ui.deshawar_games.deshawar_jodi.JodiGameActivity
import official.khaiwal.android.ui.deshawar_games.deshwar_number.NumToNumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DeshawarGameListActivityTest : AppTest() {

    /** The Gaziabad market chosen as the Delhi market lists do (from the server's list), and the screen opened. */
    private fun open(): DeshawarGameListActivity {
        val market = api.delhiMarkets.first { it.marketId == "3" }
        SharedData.selectedDelhiMarket = fromServer(market, DelhiMarket::class.java)
        return start(DeshawarGameListActivity::class.java)
    }

    @Test
    fun buttonsOpenGamesAfterAdminDetails() {
        val screen = open()
        assertEquals("Gaziabad", screen.findViewById<TextView>(R.id.tvNavTitle)!!.text)
        for ((button, game) in listOf(
            R.id.btnJodi to JodiGameActivity::class.java,
            R.id.btnHarup to HarupGameActivity::class.java,
            R.id.btnNumToNum to NumToNumActivity::class.java
        )) {
            // Admin details are cleared and a leftover pick is planted before each click, so the
            // test can see that the button fetches the details again and how it treats earlier
            // picks.
            SharedData.adminDetails = null
            SharedData.jodiBettingData["11"] = "10"
            screen.findViewById<View>(button)!!.performClick()
            // Just after the click the details are still null; they arrive, and the game starts,
            // only once the request is answered, which nextStarted() waits for.
            assertNull(SharedData.adminDetails)
            assertEquals(game.name, nextStarted()?.component?.className)
            // 10 is the minimum bid in the server's admin details.
            assertEquals("10", SharedData.adminDetails?.minimum_bid_money)
            // Jodi and Harup start with no picks; number-to-number leaves them.
            assertEquals(game == NumToNumActivity::class.java, SharedData.jodiBettingData.isNotEmpty())
        }
    }

    @Test
    fun timerCountsDownToOpenTime() {
        val format = SimpleDateFormat("hh:mm a")
        // The open time is set 90 minutes ahead and written with the default locale's hh:mm a.
        api.delhiMarkets.first { it.marketId == "3" }.marketOpenTime = format.format(Date(System.currentTimeMillis() + 90 * 60_000))
        val timer = open().findViewById<TextView>(R.id.tvTimer)!!
        // Turns h:m:s into total seconds, for example 1:29:45 → 5385.
        fun seconds() = timer.text.split(":").map { it.toInt() }.let { (h, m, s) -> h * 3600 + m * 60 + s }
        val first = seconds()
        // About 1:30:0 (the screen counts from the whole minute, so 1:29:xx if the clock reached the next one).
        assertTrue(timer.text.toString(), first in 89 * 60 - 1..90 * 60)
        // Moving the looper on three seconds must take exactly three seconds off the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(first - 3, seconds())
    }

    /** The server's English AM/PM times are read whatever the device language. */
    @Test
    fun opensWhereAmPmIsWrittenOtherwise() {
        val locale = Locale.getDefault()
        // The Korean locale writes AM and PM in Korean, so a parser that follows the device locale
        // would fail to read the server's times.
        Locale.setDefault(Locale.KOREA)
        try {
            assertTrue(open().findViewById<TextView>(R.id.tvTimer)!!.text.matches(Regex("\\d+:\\d+:\\d+")))
        } finally {
            // Restoring the default keeps the locale from leaking into later tests.
            Locale.setDefault(locale)
        }
    }

    /** A closed screen's countdown stops. */
    @Test
    fun timerStopsWithScreen() {
        SharedData.selectedDelhiMarket = fromServer(api.delhiMarkets.first { it.marketId == "3" }, DelhiMarket::class.java)
        // The screen is built by hand so the test keeps the controller and can run the lifecycle
        // down to destroy.
        val screen = Robolectric.buildActivity(DeshawarGameListActivity::class.java).setup()
        val timer = screen.get().findViewById<TextView>(R.id.tvTimer)!!
        screen.pause().stop().destroy()
        // A marker text: if the timer were still running, its next tick would overwrite it.
        timer.text = "closed"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("closed", timer.text)
    }
}
