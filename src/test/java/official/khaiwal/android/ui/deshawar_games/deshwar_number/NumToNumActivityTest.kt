/*
 * Tests the Number To Number screen for market 3, where a FROM and TO number with points adds one
 * entry per number in the range. add fills the three fields and taps the add control; bids reads
 * back every "Number To Number" bid as "market number points". The tests check the added entries
 * and total, what Play sends, and the resulting wallet. They also cover field errors, the admin
 * limits applied while adding, the market and wallet limits applied on Play, and a failing wallet
 * refresh after a placed bet.
 */
package official.khaiwal.android.ui.deshawar_games.deshwar_number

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

class NumToNumActivityTest : AppTest() {

    /** Signed in, Gaziabad (limits 10 to 5000) chosen from the server's list, and the screen opened. */
    private fun open(): NumToNumActivity {
        signIn()
        val market = api.delhiMarkets.first { it.marketId == "3" }
        SharedData.selectedDelhiMarket = fromServer(market, DelhiMarket::class.java)
        return start(NumToNumActivity::class.java)
    }

    /**
     * Fills every field before tapping add, so a blank argument tests the empty-field check for
     * that field.
     */
    private fun NumToNumActivity.add(from: String, to: String, points: String) {
        requireViewById<EditText>(R.id.etFrom).setText(from)
        requireViewById<EditText>(R.id.etTo).setText(to)
        requireViewById<EditText>(R.id.etPoint).setText(points)
        requireViewById<View>(R.id.tvOpenBet).performClick()
    }

    /**
     * Market id, number and points; no kind or market filter is applied, so any Number To Number
     * bid would show.
     */
    private fun bids() = api.bids.filter { it.game_name == "Number To Number" }
        .map { "${it.market_id} ${it.bat_number} ${it.transaction_amount}" }

    @Test
    fun rangeBets() {
        val screen = open()
        screen.add("5", "8", "10")
        // 5 to 8 is inclusive, giving the four numbers 5, 6, 7 and 8; at 10 each, that is 40.
        assertEquals(4, screen.requireViewById<RecyclerView>(R.id.listPana).adapter!!.itemCount)
        assertEquals("₹40", screen.requireViewById<TextView>(R.id.tvTotal).text)
        screen.requireViewById<View>(R.id.btnPlay).performClick()
        settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("Success: Betting Placed Successfully!", toast())
        // Numbers go out padded to two digits, as "05", under market 3.
        assertEquals(listOf("3 05 10", "3 06 10", "3 07 10", "3 08 10"), bids())
        // 5000 − 40 = 4960.
        assertEquals(4960, api.member("1")!!.balance)
        assertEquals("₹4960", MainActivity.wallet.title)
    }

    @Test
    fun betChecks() {
        api.member("1")!!.balance = 8000
        val screen = open()
        val play = screen.requireViewById<View>(R.id.btnPlay)
        play.performClick()
        assertEquals("Error: Please select number", toast())
        screen.add("", "8", "10")
        // Field problems are reported as errors on the field itself, not as toasts.
        assertEquals("Please add FROM number", screen.requireViewById<EditText>(R.id.etFrom).error)
        screen.add("8", "", "10")
        assertEquals("Please add TO number", screen.requireViewById<EditText>(R.id.etTo).error)
        screen.add("8", "5", "10")
        // A FROM above TO, such as 8 to 5, is refused instead of being swapped.
        assertEquals("FROM number should be less than TO number", screen.requireViewById<EditText>(R.id.etFrom).error)
        screen.add("5", "8", "")
        assertEquals("Please Enter Points", screen.requireViewById<EditText>(R.id.etPoint).error)
        // Entries are checked against the admin limits (10 to 10000) ...
        screen.add("5", "8", "5")
        assertEquals("Error: Minimum Bet Amount is ₹10", toast())
        screen.add("5", "8", "10001")
        assertEquals("Error: Maximum Bet Amount is ₹10000", toast())
        // ... and on Play against the market's (10 to 5000) and the wallet.
        screen.add("5", "5", "6000")
        play.performClick()
        assertEquals("Error: Maximum Bet Amount is ₹5000", toast())
        // At 5000 each, the numbers 05 and 06 alone come to 10000, above the 8000 set at the
        // start.
        screen.add("5", "6", "5000")
        play.performClick()
        assertEquals("Error: You do not have enough points in your wallet", toast())
        // settle lets any late request land before checking that nothing was placed and the
        // balance is still 8000.
        settle()
        assertEquals(emptyList<String>(), bids())
        assertEquals(8000, api.member("1")!!.balance)
    }

    /** A placed bet stays placed when the wallet refresh after it fails: the screen closes, nothing is sent twice. */
    @Test
    fun placedBetClosesThoughWalletRefreshFails() {
        val screen = open()
        // Only the membeProfileDetails.php request fails, and only after the screen has opened.
        networkFails("membeProfileDetails.php")
        screen.add("5", "6", "10")
        screen.requireViewById<View>(R.id.btnPlay).performClick()
        settle { screen.isFinishing }
        assertEquals("Success: Betting Placed Successfully!", toast())
        // Both entries of the 5 to 6 range are placed once each, although the follow-up request
        // failed.
        assertEquals(listOf("3 05 10", "3 06 10"), bids())
    }
}
