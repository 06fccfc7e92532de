/*
 * Drives PlayGameActivity for Starline and regular markets. play signs in, sets the market in
 * SharedData and starts the screen with a "gameType" extra; starlineBids reads back Starline bids
 * for market 3. The tests enter points in the digit grid or through the pana tabs, press Continue,
 * and check the started screen, the toast, the recorded bids and the balance. Others cover limit
 * and wallet refusals, the number sets each GameType holds, the message shown when the server
 * refuses a bet, and the sangam form's checks.
 */
package official.khaiwal.android.ui.game

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.AppTest
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.models.market.Market
import official.khaiwal.android.models.starline.market.StarLineMarket
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.utils.Constants.GameType
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class PlayGameActivityTest : AppTest() {

    /** Signed in, a playable Starline market (or a regular [market]) chosen and a game opened. */
    private fun play(gameType: String, market: Market? = null): PlayGameActivity {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        // A null selectedMarket means Starline, so the Starline market is set only in that case.
        SharedData.selectedMarket = market
        if (market == null) {
            SharedData.selectedStarLineMarket = fromServer(api.starlineMarkets.first { it.market_id == "3" }, StarLineMarket::class.java)
        }
        val intent = Intent(app, PlayGameActivity::class.java).putExtra("gameType", gameType)
        return start(PlayGameActivity::class.java, intent)
    }

    private fun starlineBids() = api.bids.filter { it.kind == "starline_bid" && it.market_id == "3" }
        .map { "${it.market_name} ${it.game_name} ${it.bat_number} ${it.transaction_amount}" }

    @Test
    fun starlineSingleDigitBet() {
        val screen = play("SINGLE_DIGIT")
        val list = screen.requireViewById<RecyclerView>(R.id.listDigits)
        gridCell(list, 3, "3").setText("20")
        gridCell(list, 7, "7").setText("30")
        // 20 + 30 = 50.
        assertEquals("₹50", screen.requireViewById<TextView>(R.id.tvAmount).text)
        screen.requireViewById<View>(R.id.tvContinue).performClick()
        // A placed bet returns the member to GameListActivity.
        assertEquals(GameListActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("Success: Betting Placed Successfully!", toast())
        assertEquals(
            listOf("Starline 09:00 PM Single Digit 3 20", "Starline 09:00 PM Single Digit 7 30"), starlineBids()
        )
        // 5000 − 50 = 4950.
        assertEquals(4950, api.member("1")!!.balance)
        assertEquals("₹4950", MainActivity.wallet.title)
    }

    @Test
    fun starlinePanaBetFromPanaTab() {
        val screen = play("SINGLE_PANA")
        val list = screen.requireViewById<RecyclerView>(R.id.listDigits)
        // The result is not used; this asserts that the first cell shows "127" before any tab is
        // picked.
        gridCell(list, 0, "127")
        val tabs = screen.requireViewById<RecyclerView>(R.id.listPana)
        // The tab row may not have bound position 5 yet, so the test waits until it has.
        settle { tabs.findViewHolderForAdapterPosition(5) != null }
        tabs.findViewHolderForAdapterPosition(5)!!.itemView.requireViewById<TextView>(R.id.tvPana).performClick()
        gridCell(list, 0, "140").setText("10")
        // 127 has a digit sum of 10 and 140 a sum of 5; picking tab 5 fills the grid with 12
        // panas, with 140 first.
        assertEquals(12, list.adapter!!.itemCount)
        screen.requireViewById<View>(R.id.tvContinue).performClick()
        assertEquals(GameListActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals(listOf("Starline 09:00 PM Single Pana 140 10"), starlineBids())
        // 5000 − 10 = 4990.
        assertEquals(4990, api.member("1")!!.balance)
    }

    @Test
    fun betChecks() {
        val screen = play("SINGLE_DIGIT")
        val digit = gridCell(screen.requireViewById(R.id.listDigits), 0, "0")
        val submit = screen.requireViewById<View>(R.id.tvContinue)
        submit.performClick()
        assertEquals("Error: Please select bet", toast())
        // Starline limits are 10 to 10000; 6000 passes them but is more than the 5000 in the
        // wallet.
        for ((points, message) in listOf(
            "5" to "Minimum Bet Amount is ₹10",
            "10001" to "Maximum Bet Amount is ₹10000",
            "6000" to "You do not have enough points in your wallet"
        )) {
            digit.setText(points)
            submit.performClick()
            assertEquals("Error: $message", toast())
        }
        settle()
        assertEquals(emptyList<String>(), starlineBids())
        // Nothing was sent, so the starting 5000 is untouched.
        assertEquals(5000, api.member("1")!!.balance)
    }

    /** Digits 0-9, jodis 00-99, 120 single, 90 double and 10 triple panas, and the sangam lists. */
    @Test
    fun gameTypeNumberSets() {
        val digits = (0..9).map { "$it" }
        // The three single-digit types share the digits "0" to "9".
        for (type in listOf(GameType.SINGLE_DIGIT, GameType.LEFT_DIGIT, GameType.RIGHT_DIGIT)) {
            assertEquals(digits, type.digits.toList())
        }
        val jodis = (0..99).map { "%02d".format(it) }
        assertEquals(jodis, GameType.JODI.digits.toList())
        assertEquals(jodis, GameType.JODI_DIGIT.digits.toList())
        val triples = digits.map { it.repeat(3) }
        assertEquals(triples, GameType.TRIPLE_PANA.digits.toList())
        // Written in rising order with 0 as the highest digit: "128", "100", "550".
        fun inOrder(pana: String) = pana.map { "1234567890".indexOf(it) }.zipWithNext().all { (a, b) -> a <= b }
        val panas = mutableListOf<String>()
        for ((type, count, distinct) in listOf(Triple(GameType.SINGLE_PANA, 120, 3), Triple(GameType.DOUBLE_PANA, 90, 2))) {
            val all = (0..9).flatMap { p ->
                type.getPana(p).onEach { assertEquals(it, p, it.sumOf { c -> c.digitToInt() } % 10) }.toList()
            }
            // Equal set and list sizes mean no pana repeats across the ten calls.
            assertEquals(count, all.toSet().size)
            assertEquals(count, all.size)
            // Single panas have three different digits and double panas exactly two, as in "100".
            assertTrue(all.all { it.length == 3 && it.toSet().size == distinct && inOrder(it) })
            panas += all
        }
        // 120 single + 90 double + 10 triple panas = 220.
        assertEquals(220, GameType.FULL_SANGAM.sangam.size)
        assertEquals((panas + triples).toSet(), GameType.FULL_SANGAM.sangam.toSet())
        assertEquals(digits, GameType.HALF_SANGAM.sangam.toList())
    }

    /** A regular market as the app's market lists hand it over (the stand-in server lists none). */
    private val kalyan = Market("1", "Kalyan", "10:00 AM", "12:00 PM", "", "active")

    /** A refused bet shows the body's reason, not the status line's "OK"; one with neither still ends. */
    @Test
    fun refusedBetsShowWhy() {
        // A 500 status with no body gives neither a body message nor status text to show.
        val noBody = MockResponse().setStatus("HTTP/1.1 500 ")
        for ((market, answer, message) in listOf(
            Triple(kalyan, MockResponse().setBody("{\"status\":\"failure\",\"message\":\"Market closed\"}"), "Market closed"),
            Triple(kalyan, noBody, "Please try again"),
            Triple(null, noBody, "Please try again")
        )) {
            val screen = play("SINGLE_DIGIT", market)
            // The answer is set after the screen opens, on the endpoint the bet goes to:
            // starLineBid.php for Starline and openGame.php for a regular market.
            server.answers[if (market == null) "starLineBid.php" else "openGame.php"] = answer
            gridCell(screen.requireViewById(R.id.listDigits), 3, "3").setText("20")
            // Clearing toasts first makes the wait below stop on this tap's toast rather than an
            // earlier one.
            ShadowToast.reset()
            screen.requireViewById<View>(R.id.tvContinue).performClick()
            settle { toast() != null }
            // The first case shows the body's "message"; both no-body cases fall back to "Please
            // try again".
            assertEquals("Error: $message", toast())
        }
    }

    /** Sangam bets check the entered points against the wallet; a reply with neither body nor text is no placed bet. */
    @Test
    fun sangamChecks() {
        // 100 in the wallet makes the 200 below too much and the later 50 enough.
        api.member("1")!!.balance = 100
        val screen = play("HALF_SANGAM", kalyan)
        screen.requireViewById<EditText>(R.id.etSelOpen).setText("5")
        screen.requireViewById<EditText>(R.id.etSelClose).setText("140")
        screen.requireViewById<EditText>(R.id.etPoint).setText("200")
        screen.requireViewById<View>(R.id.tvOpenBet).performClick()
        // The wallet check refuses 200 before anything is sent.
        assertEquals("Error: You do not have enough points in your wallet", toast())
        // Only the second attempt meets a 502 with no body.
        server.answers["sangamBat.php"] = MockResponse().setStatus("HTTP/1.1 502 ")
        screen.requireViewById<EditText>(R.id.etPoint).setText("50")
        ShadowToast.reset()
        screen.requireViewById<View>(R.id.tvOpenBet).performClick()
        settle { toast() != null }
        assertEquals("Error: Please try again", toast())
        // The screen stays open, so the failed reply was not taken as a placed bet.
        assertFalse(screen.isFinishing)
    }
}
