/*
 * Checks that the wallet screen shows the signed-in member's balance, ₹5000 here, and that its two
 * buttons start AddFundActivity and WithdrawActivity.
 */
package official.khaiwal.android.ui.my_wallet

import android.view.View
import android.widget.TextView
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import official.khaiwal.android.ui.add_fund.AddFundActivity
import official.khaiwal.android.ui.withdraw.WithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class MyWalletActivityTest : AppTest() {

    @Test
    fun showsBalanceAndOpensAddFundAndWithdraw() {
        signIn()
        val screen = start(MyWalletActivity::class.java)
        // The balance is read right after start with no settle, so it must be shown from data
        // already held at launch.
        assertEquals("₹5000", screen.findViewById<TextView>(R.id.tvBalance)!!.text.toString())

        screen.findViewById<View>(R.id.tvAddFund)!!.performClick()
        assertEquals(AddFundActivity::class.java.name, nextStarted()?.component?.className)
        screen.findViewById<View>(R.id.tvWithdraw)!!.performClick()
        assertEquals(WithdrawActivity::class.java.name, nextStarted()?.component?.className)
    }
}
