/*
 * Exercises the Jodi grid for market 3. open signs in, selects the market from the api's list and
 * starts the screen; cell finds the points field of a two-digit jodi by its number; jodiBids reads
 * back the Jodi bids for market 3 as sorted "jodi points" strings. The tests fill cells and press
 * Play, then check the toast, the recorded bids, the balance, and that SharedData.jodiBettingData
 * is emptied. Others cover the limit and wallet checks, a failing wallet refresh after a placed
 * bet, and watcher counts after scrolling.
 */
package official.khaiwal.android.ui.deshawar_games.deshawar_jodi

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.AppTest
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.models.delhi.market.DelhiMarket
import official.khaiwal.android.services.common.SharedData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class JodiGameActivityTest : AppTest() {

    /** Signed in, Gaziabad (limits 10 to 5000) chosen from the server's list, and the Jodi grid opened. */
    private fun open(): JodiGameActivity {
        signIn()
        val market = api.delhiMarkets.first { it.marketId == "3" }
        SharedData.selectedDelhiMarket = fromServer(market, DelhiMarket::class.java)
        return start(JodiGameActivity::class.java)
    }

    /** The points field of the grid cell for [jodi]. */
    private fun JodiGameActivity.cell(jodi: String) = gridCell(requireViewById(R.id.list), jodi.toInt(), jodi)

    private fun jodiBids() = api.bids.filter { it.kind == "delhi_bid" && it.game_name == "Jodi" && it.market_id == "3" }
        .map { "${it.bat_number} ${it.transaction_amount}" }.sorted()

    @Test
    fun jodiGridBets() {
        val screen = open()
        screen.cell("07").setText("20")
        screen.cell("42").setText("30")
        assertEquals("₹50 /-", screen.findViewById<TextView>(R.id.tvTotal)!!.text)
        screen.findViewById<View>(R.id.btnPlay)!!.performClick()
        settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("Success: Betting Placed Successfully!", toast())
        assertEquals(listOf("07 20", "42 30"), jodiBids())
        // 5000 − (20 + 30) = 4950.
        assertEquals(4950, api.member("1")!!.balance)
        assertEquals("₹4950", MainActivity.wallet.title)
        // A successful placement clears the staged bets kept in SharedData.
        assertTrue(SharedData.jodiBettingData.isEmpty())
    }

    @Test
    fun betChecks() {
        api.member("1")!!.balance = 8000
        val screen = open()
        val play = screen.findViewById<View>(R.id.btnPlay)!!
        play.performClick()
        assertEquals("Error: Please select betting", toast())
        for ((points, message) in listOf(
            "5" to "Minimum Bet Amount is ₹10",
            "6000" to "Maximum Bet Amount is ₹5000"
        )) {
            screen.cell("07").setText(points)
            play.performClick()
            assertEquals("Error: $message", toast())
        }
        // Each amount is within the 5000 maximum, but 5000 + 4000 = 9000 is more than the 8000 set
        // above.
        screen.cell("07").setText("5000")
        screen.cell("42").setText("4000")
        play.performClick()
        assertEquals("Error: You do not have enough points in your wallet", toast())
        // settle lets any late request land before checking that nothing was placed and that 8000
        // is untouched.
        settle()
        assertEquals(emptyList<String>(), jodiBids())
        assertEquals(8000, api.member("1")!!.balance)
    }

    /** A placed bet stays placed when the wallet refresh after it fails: the screen closes, nothing is sent twice. */
    @Test
    fun placedBetClosesThoughWalletRefreshFails() {
        val screen = open()
        // Only the membeProfileDetails.php request fails, and only from this point on, so sign-in
        // and loading the screen are not affected.
        networkFails("membeProfileDetails.php")
        screen.cell("07").setText("20")
        screen.findViewById<View>(R.id.btnPlay)!!.performClick()
        settle { screen.isFinishing }
        assertEquals("Success: Betting Placed Successfully!", toast())
        // A single "07 20" entry shows the bet was sent once, even though the follow-up request
        // failed.
        assertEquals(listOf("07 20"), jodiBids())
        assertTrue(SharedData.jodiBettingData.isEmpty())
    }

    /** Cells bound again while scrolling keep one watcher on their points field. */
    @Test
    fun scrolledCellsKeepOneWatcher() {
        val screen = open()
        val list = screen.requireViewById<RecyclerView>(R.id.list)
        // Reaching "99" and then "00" twice moves the list from end to end, so cells are recycled
        // and bound again.
        repeat(2) { screen.cell("99"); screen.cell("00") }
        val counts = (0 until list.childCount).map { shadowOf(list.getChildAt(it).requireViewById<EditText>(R.id.etDigit)).watchers.size }
        assertEquals(setOf(1), counts.toSet())
    }
}
