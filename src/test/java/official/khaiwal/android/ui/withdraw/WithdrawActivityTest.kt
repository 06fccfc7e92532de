/*
 * Exercises the withdraw screen against the signed-in member "1" and that member's 5000-point
 * wallet. A valid request is sent, the screen finishes, and both the server balance and the main
 * screen's wallet title drop. A network failure shows an error toast and leaves the screen open.
 * Out-of-range amounts and a closed withdrawal window are refused with a toast, and the balance
 * stays as it was.
 */
package official.khaiwal.android.ui.withdraw

import android.view.View
import android.widget.EditText
import android.widget.TextView
import official.khaiwal.android.AppTest
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.services.common.SharedData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WithdrawActivityTest : AppTest() {

    @Test
    fun requestTakesPointsFromWallet() {
        signIn()
        val screen = start(WithdrawActivity::class.java)
        assertEquals("₹5000", screen.findViewById<TextView>(R.id.tvWallet)!!.text.toString())
        assertEquals("Withdraw Timings: 10:00 AM to 06:00 PM", screen.findViewById<TextView>(R.id.tvWithdNotice)!!.text.toString())

        screen.findViewById<EditText>(R.id.etPoint)!!.setText("1000")
        screen.findViewById<View>(R.id.tvSendRequest)!!.performClick()
        settle { screen.isFinishing }
        assertEquals("Success: Withdraw request sent successfully", toast())
        // 1000 taken from 5000 leaves 4000 on the server, and the latest wallet record is a
        // withdrawal.
        assertEquals(4000, api.member("1")!!.balance)
        assertEquals("withdrawal", api.wallet.last().kind)
        // MainActivity's wallet title is updated too, without reopening MainActivity.
        assertEquals("₹4000", MainActivity.wallet.title)
    }

    @Test
    fun failedRequestIsReported() {
        signIn()
        // Only withdrawalrequest.php fails; the screen still opens and the 1000 points pass its
        // own checks, so the error comes from the request.
        networkFails("withdrawalrequest.php")
        val screen = start(WithdrawActivity::class.java)
        screen.findViewById<EditText>(R.id.etPoint)!!.setText("1000")
        screen.findViewById<View>(R.id.tvSendRequest)!!.performClick()
        settle { toast() != null }
        assertTrue(toast()!!.startsWith("Error: "))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun withdrawLimitsBalanceAndSwitch() {
        signIn()
        val screen = start(WithdrawActivity::class.java)
        val etPoint = screen.findViewById<EditText>(R.id.etPoint)!!
        val send = screen.findViewById<View>(R.id.tvSendRequest)!!
        // Returns the toast shown right after the click, so each assertion reads the outcome of
        // that one try.
        fun tryWith(points: String): String? {
            etPoint.setText(points)
            send.performClick()
            return toast()
        }

        assertEquals("Error: Please enter points", tryWith(""))
        assertEquals("Error: *Minimum Withdraw Amount ₹500", tryWith("300"))
        // 25000 exceeds both the 20000 limit and the 5000 balance, and the limit message is the
        // one shown.
        assertEquals("Error: Maximum Withdraw Amount ₹20000", tryWith("25000"))
        assertEquals("Error: You have 5000 points in your wallet", tryWith("6000"))
        // With withdrawals switched off, 1000, which passes every amount check above, is still
        // refused.
        SharedData.adminDetails = SharedData.adminDetails!!.copy(iswithdrawalenabled = false)
        assertEquals("Error: You can not withdrawal this time. Please try on withdrawal time", tryWith("1000"))
        settle()
        // After settle the balance is still 5000, so none of the refused tries took points.
        assertEquals(5000, api.member("1")!!.balance)
    }
}
