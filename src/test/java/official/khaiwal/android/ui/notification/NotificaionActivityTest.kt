/*
 * Checks that the notification screen lists the three notifications held in api, in order, with
 * their titles, details and dates.
 */
package official.khaiwal.android.ui.notification

import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificaionActivityTest : AppTest() {

    @Test
    fun showsServersNotifications() {
        signIn()
        val screen = start(NotificaionActivity::class.java)
        val list = screen.requireViewById<RecyclerView>(R.id.listNotification)
        settle { list.childCount == 3 }
        assertEquals(listOf("Welcome", "Gali result", "Starline open"), list.texts(R.id.tvTitle))
        assertEquals("Gali result: 23", list.texts(R.id.tvDetails)[1])
        // The date shown is created_time from api, unchanged, with no reformatting.
        assertEquals(api.notifications[2].created_time, list.texts(R.id.tvDate)[2])
    }
}
