/*
 * Drives the Harup screen for market 3 through its grid of andar and bahar points fields and its
 * crossing form, then reads back the bids the test api recorded and the member's balance. open
 * signs in, notes how many bids already exist, selects the market and starts the screen; cell maps
 * a digit and side to a grid position; bids keeps only this test's Delhi bids for market 3 as
 * "game digit points" strings. Each test fills fields, presses Play and checks the toast, the
 * recorded bids and the wallet. The last test checks that binding cells again does not stack text
 * watchers.
 */
package official.khaiwal.android.ui.deshawar_games.deshawar_harup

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

class HarupGameActivityTest : AppTest() {

    /** Signed in, Gaziabad (limits 10 to 5000) chosen from the server's list, and the Harup screen opened. */
    private var before = 0

    private fun open(): HarupGameActivity {
        signIn()
        // Counting the bids first lets bids() drop any that were placed before this test, so its
        // lists hold only what Play sent here.
        before = api.bids.size
        val market = api.delhiMarkets.first { it.marketId == "3" }
        // The screen reads its market from SharedData, so it is set before start; fromServer turns
        // the api's record into the app's DelhiMarket.
        SharedData.selectedDelhiMarket = fromServer(market, DelhiMarket::class.java)
        return start(HarupGameActivity::class.java)
    }

    /** The points field of [digit]'s andar (left) or bahar (right) cell; the grid pairs them row by row. */
    private fun HarupGameActivity.cell(digit: Int, andar: Boolean) =
        gridCell(requireViewById(R.id.list), digit * 2 + if (andar) 0 else 1, "$digit")

    /**
     * Example: with before = 2, the first two recorded bids are skipped, and a later left bet on 3
     * for 20 reads "Left Digit 3 20".
     */
    private fun bids() = api.bids.drop(before).filter { it.kind == "delhi_bid" && it.market_id == "3" }
        .map { "${it.game_name} ${it.bat_number} ${it.transaction_amount}" }

    @Test
    fun harupSendsLeftThenRight() {
        val screen = open()
        screen.cell(3, andar = true).setText("20")
        screen.cell(5, andar = false).setText("30")
        // 20 + 30 = 50 shows as the total as soon as the fields change, before any request is
        // sent.
        assertEquals("₹50 /-", screen.requireViewById<TextView>(R.id.tvTotal).text)
        screen.requireViewById<View>(R.id.btnPlay).performClick()
        settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("Success: Betting Placed Successfully!", toast())
        // The left cell goes out as "Left Digit" and the right as "Right Digit", in that order.
        assertEquals(listOf("Left Digit 3 20", "Right Digit 5 30"), bids())
        // The balance starts at 5000 and loses the 50 placed: 5000 − 50 = 4950, and the main
        // wallet title shows the same.
        assertEquals(4950, api.member("1")!!.balance)
        assertEquals("₹4950", MainActivity.wallet.title)
    }

    @Test
    fun crossingBets() {
        val screen = open()
        // button3 opens the crossing form.
        screen.requireViewById<View>(R.id.button3).performClick()
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.cross_game).visibility)
        screen.requireViewById<EditText>(R.id.etFrom).setText("12")
        screen.requireViewById<EditText>(R.id.etPoint).setText("10")
        screen.requireViewById<View>(R.id.tvOpenBet).performClick()
        // From "12" the digits 1 and 2 are crossed into 11, 12, 21 and 22, which is four entries
        // of 10 each: 40 in all, leaving 5000 − 40 = 4960 afterwards.
        assertEquals(4, screen.requireViewById<RecyclerView>(R.id.listPana).adapter!!.itemCount)
        assertEquals("₹40", screen.requireViewById<TextView>(R.id.tvTotal).text)
        screen.requireViewById<View>(R.id.btnPlay).performClick()
        settle { screen.isFinishing }
        assertEquals("Success: Betting Placed Successfully!", toast())
        // The list is sorted because the order in which the four crossing bids are sent is not
        // checked.
        assertEquals(listOf("Crossing 11 10", "Crossing 12 10", "Crossing 21 10", "Crossing 22 10"), bids().sorted())
        assertEquals(4960, api.member("1")!!.balance)
    }

    @Test
    fun betChecks() {
        // With 8000 in the wallet, each single amount fits, so only the market limits or the total
        // can cause a refusal.
        api.member("1")!!.balance = 8000
        val screen = open()
        val play = screen.requireViewById<View>(R.id.btnPlay)
        play.performClick()
        assertEquals("Error: Please select betting", toast())
        for ((points, message) in listOf(
            "5" to "Minimum Bet Amount is ₹10",
            "6000" to "Maximum Bet Amount is ₹5000"
        )) {
            screen.cell(3, andar = true).setText(points)
            play.performClick()
            assertEquals("Error: $message", toast())
        }
        // Both amounts are within the 5000 maximum but add up to 9000, which is more than the 8000
        // in the wallet.
        screen.cell(3, andar = true).setText("5000")
        screen.cell(5, andar = false).setText("4000")
        play.performClick()
        assertEquals("Error: You do not have enough points in your wallet", toast())
        // Crossing entries are checked against the admin limits as they are added.
        screen.requireViewById<View>(R.id.button3).performClick()
        // Adding with an empty field sets an error on that field instead of showing a toast.
        screen.requireViewById<View>(R.id.tvOpenBet).performClick()
        assertEquals("Please add ANDAR number", screen.requireViewById<EditText>(R.id.etFrom).error)
        screen.requireViewById<EditText>(R.id.etFrom).setText("12")
        screen.requireViewById<EditText>(R.id.etPoint).setText("5")
        screen.requireViewById<View>(R.id.tvOpenBet).performClick()
        assertEquals("Error: Minimum Bet Amount is ₹10", toast())
        // The refused entry of 5 was never added, so Play still finds nothing to send.
        play.performClick()
        assertEquals("Error: Please select betting", toast())
        // settle runs before the last checks so that a request sent late would still show in
        // bids() and in the balance.
        settle()
        assertEquals(emptyList<String>(), bids())
        assertEquals(8000, api.member("1")!!.balance)
    }

    /** Left bets placed before a right bet is refused are not placed again when Play is pressed once more. */
    @Test
    fun placedLeftBetsAreNotPlacedAgain() {
        api.member("1")!!.balance = 8000
        val screen = open()
        val play = screen.requireViewById<View>(R.id.btnPlay)
        // 20 is within the limits, while 6000 on the right is above the 5000 maximum.
        screen.cell(3, andar = true).setText("20")
        screen.cell(5, andar = false).setText("6000")
        play.performClick()
        // Waiting for the toast gives the left bet time to be sent before the right one is
        // refused.
        settle { toast() != null }
        assertEquals("Error: Maximum Bet Amount is ₹5000", toast())
        screen.cell(5, andar = false).setText("30")
        play.performClick()
        settle { screen.isFinishing }
        // Only one "Left Digit 3 20" entry is expected: if the second Play sent the left bet
        // again, it would appear twice here. The balance 8000 − 20 − 30 = 7950 confirms it was
        // charged once.
        assertEquals(listOf("Left Digit 3 20", "Right Digit 5 30"), bids())
        assertEquals(7950, api.member("1")!!.balance)
    }

    /** Cells bound again keep one watcher on their points field. */
    @Test
    fun reboundCellsKeepOneWatcher() {
        val list = open().requireViewById<RecyclerView>(R.id.list)
        // Each notifyDataSetChanged binds the visible cells again, and the layout is given time to
        // settle between passes.
        repeat(2) { list.adapter!!.notifyDataSetChanged(); settle { !list.isLayoutRequested } }
        val counts = (0 until list.childCount).map { shadowOf(list.getChildAt(it).requireViewById<EditText>(R.id.etDigit)).watchers.size }
        // A set equal to {1} means every visible cell has exactly one watcher and that at least
        // one cell was counted.
        assertEquals(setOf(1), counts.toSet())
    }
}
