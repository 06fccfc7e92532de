package official.khaiwal.android.ui.delhi

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.AppTest
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.models.delhi.market.DelhiMarket
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.game.GameListActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class PlayDelhiGamesTest : AppTest() {

    /** Signed in, the Gali market chosen (as the Delhi market lists do) and a game opened. */
    private fun play(gameType: String): PlayDelhiGames {
        val app = RuntimeEnvironment.getApplication()
        val market = api.delhiMarkets.first { it.marketId == "4" }
        // fromServer round-trips the row through Gson, so the model is built the same way the app
        // parses it.
        SharedData.selectedDelhiMarket = fromServer(market, DelhiMarket::class.java)
        val intent = Intent(app, PlayDelhiGames::class.java).putExtra("gameType", gameType)
        return start(PlayDelhiGames::class.java, intent)
    }

    private fun PlayDelhiGames.add(number: String, points: String) {
        requireViewById<EditText>(R.id.etSelOpen).setText(number)
        requireViewById<EditText>(R.id.etPoint).setText(points)
        requireViewById<View>(R.id.tvOpenBet).performClick()
    }

    @Test
    fun jodiLeftAndRightDigitBets() {
        signIn()
        val before = api.bids.size
        // Each game type is played on a new screen, and the bids add up on the server across the
        // loop.
        for ((type, bets) in listOf(
            "JODI" to listOf("42" to "20", "07" to "30"), "LEFT_DIGIT" to listOf("4" to "15"), "RIGHT_DIGIT" to listOf("2" to "25")
        )) {
            val screen = play(type)
            bets.forEach { (number, points) -> screen.add(number, points) }
            assertEquals(bets.size, screen.requireViewById<RecyclerView>(R.id.listDigits).adapter!!.itemCount)
            // The total is the sum of the points, for example 20 + 30 = ₹50 for the two Jodi bets.
            assertEquals("₹${bets.sumOf { it.second.toInt() }}", screen.requireViewById<TextView>(R.id.tvAmount).text)
            screen.requireViewById<View>(R.id.tvContinue).performClick()
            // A successful submit returns to the game list.
            assertEquals(GameListActivity::class.java.name, nextStarted()?.component?.className)
            assertEquals("Success: Betting Placed Successfully!", toast())
        }
        assertEquals(
            listOf("Jodi 42 20", "Jodi 07 30", "Left Digit 4 15", "Right Digit 2 25"),
            api.bids.drop(before).map { "${it.game_name} ${it.bat_number} ${it.transaction_amount}" }
        )
        // All four bids are stored as delhi_bid for market 4, Gali.
        assertEquals(setOf("delhi_bid 4 Gali"), api.bids.drop(before).map { "${it.kind} ${it.market_id} ${it.market_name}" }.toSet())
        // 5000 − (20 + 30 + 15 + 25) = 4910.
        assertEquals(4910, api.member("1")!!.balance)
        assertEquals("₹4910", MainActivity.wallet.title)
    }

    @Test
    fun betChecks() {
        signIn()
        val before = api.bids.size
        val screen = play("JODI")
        screen.add("", "10")
        assertEquals("Please select number", screen.requireViewById<EditText>(R.id.etSelOpen).error)
        screen.add("4", "10")
        // A Jodi number needs two digits, so "4" is rejected.
        assertEquals("Please select valid number", screen.requireViewById<EditText>(R.id.etSelOpen).error)
        screen.add("42", "")
        assertEquals("Please Enter Points", screen.requireViewById<EditText>(R.id.etPoint).error)
        screen.add("42", "5")
        // Points must be between ₹10 and ₹10000.
        assertEquals("Error: Minimum Bet Amount is ₹10", toast())
        screen.add("42", "10001")
        assertEquals("Error: Maximum Bet Amount is ₹10000", toast())
        val submit = screen.requireViewById<View>(R.id.tvContinue)
        // Submitting with no bets in the list.
        submit.performClick()
        assertEquals("Error: Please select number", toast())
        // 4000 + 4000 = 8000 is more than the 5000 balance, so the submit is refused.
        screen.add("42", "4000")
        screen.add("43", "4000")
        submit.performClick()
        assertEquals("Error: You do not have enough points in your wallet", toast())
        // Waits so that a stray request would arrive before checking that no bid was stored and
        // the balance did not change.
        settle()
        assertEquals(before, api.bids.size)
        assertEquals(5000, api.member("1")!!.balance)
    }

    /** A refusal with neither status text nor body still ends the request; the bets stay for another try. */
    @Test
    fun refusalWithNoTextOrBodyIsReported() {
        signIn()
        val screen = play("JODI")
        screen.add("42", "20")
        // A 500 status line with an empty reason and no body.
        server.answers["delhiGame.php"] = MockResponse().setStatus("HTTP/1.1 500 ")
        screen.requireViewById<View>(R.id.tvContinue).performClick()
        settle { toast() != null }
        assertEquals("Error: Please try again", toast())
        // The single bet is still listed for another try.
        assertEquals(1, screen.requireViewById<RecyclerView>(R.id.listDigits).adapter!!.itemCount)
    }
}
