/*
 * Signs in, opens the game rates screen, and checks its three rate rows and the wallet balance for
 * a signed-in member.
 */
package official.khaiwal.android.ui.game_rates

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

class GameRatesActivityTest : AppTest() {

    @Test
    fun showsDelhiRates() {
        signIn()
        val screen = start(GameRatesActivity::class.java)
        val list = screen.requireViewById<RecyclerView>(R.id.listGameRate)
        settle { list.childCount == 3 }
        // texts reads the given TextView from each of the first three list children in order. It
        // relies on settle having left exactly three children bound.
        fun texts(id: Int) = (0 until 3).map { list.getChildAt(it).requireViewById<TextView>(id).text.toString() }
        assertEquals(listOf("Jodi : ", "Left Digit : ", "Right Digit : "), texts(R.id.tvGame))
        assertEquals(listOf("₹10 ka 950", "₹10 ka 95", "₹10 ka 95"), texts(R.id.tvRate))
        assertEquals("₹5000", screen.requireViewById<TextView>(R.id.tvWallet).text.toString())
    }
}
