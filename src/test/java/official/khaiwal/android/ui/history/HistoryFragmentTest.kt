/*
 * Drives the history screens inside MainActivity and also calls HistoryRepo directly. Each UI test
 * first reaches a loaded home screen through mainAtHome, then switches screens by bottom tab or
 * drawer item. It filters by a from-date through show, which sets the date text, taps Show and
 * settles until the adapter count and the laid-out children both match the expected rows. The repo
 * test asks every HistoryType and keeps the answers in a map keyed by type.
 */
package official.khaiwal.android.ui.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import java.time.LocalDate
import official.khaiwal.android.AppTest
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.models.history.BettingHistoryDetails
import official.khaiwal.android.services.admin.HistoryRepo
import official.khaiwal.android.utils.Constants.HistoryType
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** A phone of today's height (Robolectric's default screen is 470dp), so a short history fits on screen. */
@Config(qualifiers = "w360dp-h880dp")
class HistoryFragmentTest : AppTest() {

    /** MainActivity with its home screen fully loaded (a later answer to a replaced HomeFragment would crash it). */
    private fun mainAtHome(): MainActivity {
        signIn()
        val main = start(MainActivity::class.java)
        settle {
            main.requireViewById<RecyclerView>(R.id.listMarket).childCount == 4 &&
                main.requireViewById<ImageCarousel>(R.id.carousel).carouselListener != null
        }
        return main
    }

    /**
     * Uses findViewById with safe calls, so it returns null instead of throwing while the title
     * view is absent, and settle can keep polling it.
     */
    private fun MainActivity.title() = findViewById<TextView>(R.id.tvNavTitle)?.text?.toString()

    private fun MainActivity.list() = requireViewById<RecyclerView>(R.id.listHistory)

    /** Shows the history of [from] to today and waits for [rows] rows. */
    private fun MainActivity.show(from: LocalDate, rows: Int) {
        requireViewById<TextView>(R.id.tvFromDate).text = from.toString()
        requireViewById<View>(R.id.btnShow).performClick()
        // Checking childCount as well as itemCount makes sure the rows are laid out, not just
        // handed to the adapter, before the test reads their views.
        settle { list().adapter?.itemCount == rows && list().childCount == rows }
    }

    @Test
    fun walletStatementAndDelhiBidHistoryByDateRange() {
        val main = mainAtHome()
        main.requireViewById<View>(R.id.tab_statement).performClick()
        // The adapter holds ten items here, while the repo test sees nine wallet records; the
        // colour test treats adapter position 0 as a header row.
        settle { main.findViewById<RecyclerView>(R.id.listHistory)?.adapter?.itemCount == 10 }
        assertEquals("Wallet Statement", main.title())
        assertEquals(View.GONE, main.requireViewById<View>(R.id.dateView).visibility)

        main.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_bid_history, 0)
        settle { main.title() == "Delhi Bid History" }
        assertEquals(LocalDate.now().toString(), main.requireViewById<TextView>(R.id.tvFromDate).text.toString())
        main.show(LocalDate.now(), 1)
        assertEquals(listOf("Gaziabad"), main.list().texts(R.id.tvMarket))
        // Widening the range to ten days back raises the count from one row to three, with today's
        // row still first.
        main.show(LocalDate.now().minusDays(10), 3)
        assertEquals(listOf("Gaziabad", "Gali", "Faridabad"), main.list().texts(R.id.tvMarket))
        assertEquals("Jodi  -  23", main.list().texts(R.id.tvDetails)[1])
    }

    @Test
    fun historyRepoAsksEachTypesEndpoint() {
        val got = HashMap<HistoryType, BettingHistoryDetails?>()
        // Every HistoryType value is asked, NONE included. The test expects NONE never to answer,
        // so it waits for five answers rather than one per value.
        HistoryType.values().forEach { type ->
            HistoryRepo.postHistoryDetails(type, "1", "2000-01-01", LocalDate.now().toString(), object : HistoryRepo.ApiCallback {
                override fun bettingHistoryResponse(model: BettingHistoryDetails?, error: String) {
                    // Only the model is kept and the error string is ignored; a null model still
                    // counts towards the five, because the key is set anyway.
                    got[type] = model
                }
            })
        }
        settle { got.size == 5 }
        assertFalse(got.containsKey(HistoryType.NONE))
        assertEquals(9, got[HistoryType.WALLET]?.transectionHistoryList?.size)
        assertEquals(
            listOf("Gaziabad", "Gali", "Faridabad"),
            got[HistoryType.DELHI_BID]?.transectionHistoryList?.map { it.market_name }
        )
        val win = got[HistoryType.DELHI_WIN]?.transectionHistoryList
        assertEquals(listOf("Gali" to "add"), win?.map { it.market_name to it.transaction_type })
        // Starline answers come back in their own lists: starLineTransectionHistory for bids and
        // starLineWinHistory for wins, not transectionHistoryList.
        assertEquals(
            listOf("550", "6"),
            got[HistoryType.STARLINE_BID]?.starLineTransectionHistory?.map { it.bat_number }
        )
        assertEquals(listOf("95"), got[HistoryType.STARLINE_WIN]?.starLineWinHistory?.map { it.transaction_amount })
    }

    @Test
    fun creditsShowGreenAndDebitsRed() {
        val main = mainAtHome()
        val green = main.getColor(R.color.green)
        val red = main.getColor(R.color.red)

        // Wallet statement: "sub" is a red debit, anything else a green credit (row 0 is the header).
        main.requireViewById<View>(R.id.tab_statement).performClick()
        settle { (main.findViewById<RecyclerView>(R.id.listHistory)?.childCount ?: 0) > 4 }
        // Rows are matched to wallet records sorted newest first, so adapter position p maps to
        // records[p - 1] once the header at position 0 is skipped. For example, the row at
        // position 1 is checked against the newest record.
        val records = api.wallet.sortedByDescending { it.transaction_update_date }
        val list = main.list()
        // Adapter positions, not child indexes, identify each row; position 0 is the header and is
        // dropped.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildAdapterPosition(it) > 0 }
        val colours = rows.map { row ->
            val record = records[list.getChildAdapterPosition(row) - 1]
            val points = row.requireViewById<TextView>(R.id.tvPoints)
            assertEquals(record.transaction_title, if (record.transaction_type == "sub") red else green, points.currentTextColor)
            points.currentTextColor
        }
        // Requiring both colours among the shown rows makes sure the check covered at least one
        // credit and one debit.
        assertEquals(setOf(green, red), colours.toSet())

        // Bid and win histories: "add" is a green credit, anything else a red debit.
        main.requireViewById<View>(R.id.tab_logout).performClick()
        settle { main.title() == "Delhi Win History" }
        main.show(LocalDate.now().minusDays(10), 1)
        val win = main.list().getChildAt(0).requireViewById<TextView>(R.id.tvPoint)
        assertEquals("+ ₹950" to green, win.text.toString() to win.currentTextColor)

        main.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_bid_history, 0)
        settle { main.title() == "Delhi Bid History" }
        main.show(LocalDate.now(), 1)
        val bid = main.list().getChildAt(0).requireViewById<TextView>(R.id.tvPoint)
        assertEquals("- ₹50" to red, bid.text.toString() to bid.currentTextColor)
    }
}
