/*
 * Hosts PlayGameFragment in a bare AppCompatActivity and checks the Delhi market list it loads:
 * names, times, which rows can be played, and that tapping a playable row selects the market in
 * SharedData and starts DeshawarGameListActivity. The second test leaves the fragment before its
 * list arrives and then comes back, expecting a full list after the return.
 */
package official.khaiwal.android.ui.deshawar_games.play_games

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.AppTest
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.deshawar_games.deshawar_game_list.DeshawarGameListActivity
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PlayGameFragmentTest : AppTest() {

    @Test
    fun listsServerMarketsAndOpensGameListOfPlayableOne() {
        signIn()
        // A tap also selects MainActivity's home tab, so a loaded MainActivity must exist.
        val main = start(MainActivity::class.java)
        // Waiting for four markets and a set carousel listener means MainActivity has finished
        // loading before the fragment row is tapped.
        settle {
            main.requireViewById<RecyclerView>(R.id.listMarket).childCount == 4 &&
                main.requireViewById<ImageCarousel>(R.id.carousel).carouselListener != null
        }

        val host = start(AppCompatActivity::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, PlayGameFragment()).commitNow()
        val list = host.requireViewById<RecyclerView>(R.id.delhiList)
        settle { list.childCount == 4 }
        // Only the last two rows offer play; row 2, Gaziabad, is also the one whose time is
        // checked.
        assertEquals(listOf("Disawar", "Faridabad", "Gaziabad", "Gali"), list.texts(R.id.tvName))
        assertEquals("11:30 PM", list.texts(R.id.tvTime)[2])
        assertEquals(listOf("Close", "Close", "Play Game", "Play Game"), list.texts(R.id.tvPlay))

        list.getChildAt(2).requireViewById<TextView>(R.id.tvPlay).performClick()
        // nextStarted reads back the intent that the tap launched.
        assertEquals(DeshawarGameListActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("Gaziabad", SharedData.selectedDelhiMarket?.marketName)
        assertTrue(SharedData.calledFromDelhiMarket)
    }

    /** A list that arrives after the member left is dropped; coming back loads it again. */
    @Test
    fun listArrivingAfterLeavingIsDropped() {
        val host = start(AppCompatActivity::class.java)
        val fragments = host.supportFragmentManager
        fragments.beginTransaction().add(android.R.id.content, PlayGameFragment()).commitNow()
        // The replacement goes on the back stack so that the pop below brings PlayGameFragment
        // back with a new view.
        fragments.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        fragments.executePendingTransactions()
        // Lets the first list request finish while the fragment is off screen.
        settle()
        fragments.popBackStackImmediate()
        val list = host.requireViewById<RecyclerView>(R.id.delhiList)
        // The list is filled again after the return and shows all four rows.
        settle { list.childCount == 4 }
        assertEquals(4, list.childCount)
    }
}
