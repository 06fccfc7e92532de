/*
 * Tests the screen for an account awaiting approval. Without signIn it still lists the four Delhi
 * markets. Its logout, once confirmed in the dialog, clears the logged-in flag, opens
 * LoginActivity and finishes the screen.
 */
package official.khaiwal.android.ui.pending_account

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class PendingAccountActivityTest : AppTest() {

    @Test
    fun showsDelhiMarketsAndLogsOut() {
        val screen = start(PendingAccountActivity::class.java)
        // The flag is set after start so that logout has something to clear; the check at the end
        // expects it empty.
        SharedPrefs.setData(screen, SharedPrefs.keyIsLoggedIn, "1")
        val list = screen.requireViewById<RecyclerView>(R.id.list)
        // Waits for the first row to be bound, rather than for a child count, since only row 0 is
        // read.
        settle { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(4, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Disawar", row.requireViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("42", row.requireViewById<TextView>(R.id.tvPrev).text.toString())
        assertEquals("05:00 AM", row.requireViewById<TextView>(R.id.tvTime).text.toString())

        screen.requireViewById<TextView>(R.id.tvLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        // orEmpty makes a missing value and an empty one count the same.
        assertEquals("", SharedPrefs.getData(screen, SharedPrefs.keyIsLoggedIn).orEmpty())
        assertTrue(screen.isFinishing)
    }
}
