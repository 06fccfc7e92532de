/*
 * Robolectric tests of the add-fund screen for member 1 after signIn(). A deposit goes from a chip
 * or a typed amount, through a payment method, to the add button, and limits are checked against
 * admin details. For UPI, a fake PhonePe install lets the payment start. The test then calls
 * onTransactionCompleted itself to play the UPI result, which makes the app send addMoney.php and
 * reload the profile. Checks read the server's balance, wallet records and pending transaction
 * ids, SharedData's profile, MainActivity.wallet and the toasts.
 */
package official.khaiwal.android.ui.add_fund

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import dev.shreyaspatil.easyupipayment.model.TransactionDetails
import dev.shreyaspatil.easyupipayment.model.TransactionStatus
import official.khaiwal.android.AppTest
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.services.common.SharedData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AddFundActivityTest : AppTest() {

    /** Picks 1000 points with the chip and pays with PhonePe; the UPI stand-in never pays, so the screen reports that. */
    private fun payThousandWithPhonePe(): AddFundActivity {
        signIn()
        // Registering a package with PhonePe's id makes that app count as installed on this
        // device.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.phonepe.app" })
        val screen = start(AddFundActivity::class.java)
        // The balance comes from the profile that signIn() loaded.
        assertEquals("₹5000", screen.findViewById<TextView>(R.id.tvBalance)!!.text.toString())

        screen.findViewById<View>(R.id.tv1000)!!.performClick()
        assertEquals("1000", screen.findViewById<EditText>(R.id.etPoint)!!.text.toString())
        screen.findViewById<View>(R.id.rbPhonePay)!!.performClick()
        screen.findViewById<View>(R.id.tvAddPoint)!!.performClick()
        settle { toast() != null }
        assertEquals("Error: Last transaction failed, please try again", toast())
        return screen
    }

    @Test
    fun chipThenUpiPaymentAddsPointsOnce() {
        val screen = payThousandWithPhonePe()
        // Nothing is added for the unpaid transaction.
        assertEquals(5000, api.member("1")!!.balance)

        val records = api.wallet.size
        // single() checks that this attempt registered exactly one transaction id with the server,
        // then reuses it.
        val txn = api.pendingTransactionIds.keys.single()
        // Reporting SUCCESS for that id plays the UPI app's callback without a real payment.
        screen.onTransactionCompleted(TransactionDetails(txn, TransactionStatus.SUCCESS))
        settle { screen.isFinishing }
        assertEquals("Success: Points added to wallet successfully!", toast())
        // 5000 + 1000 = 6000 on the server, with one new wallet record titled after the payment
        // method.
        assertEquals(6000, api.member("1")!!.balance)
        assertEquals(records + 1, api.wallet.size)
        assertEquals("Points added via PhonePe", api.wallet.last().transaction_title)
        // The reloaded profile and the toolbar's wallet item show the new balance too.
        assertEquals(6000, SharedData.profileDetails?.member_wallet_balance)
        assertEquals("₹6000", MainActivity.wallet.title)
    }

    /** A paid deposit whose add-points request fails is reported, not added; a profile reply without a list keeps the profile. */
    @Test
    fun addPointFailureAndProfileWithoutList() {
        val screen = payThousandWithPhonePe()
        // From now on the server drops every addMoney.php request.
        networkFails("addMoney.php")
        screen.onTransactionCompleted(TransactionDetails("TXN1", TransactionStatus.SUCCESS))
        // The wait ends once the earlier "Last transaction failed" toast has been replaced by a
        // new one.
        settle { !toast()!!.startsWith("Error: Last") }
        assertTrue(toast()!!.startsWith("Error: "))
        // The screen stays open so the member can try again.
        assertFalse(screen.isFinishing)

        answersWith("addMoney.php", """{"status":"success","Message":"Points added"}""")
        // The profile reply has no profile_details list, so the app keeps the old profile and its
        // balance stays 5000 even though the points were reported as added.
        answersWith("membeProfileDetails.php", """{"status":"success"}""")
        screen.onTransactionCompleted(TransactionDetails("TXN1", TransactionStatus.SUCCESS))
        settle { screen.isFinishing }
        assertEquals("Success: Points added to wallet successfully!", toast())
        assertEquals(5000, SharedData.profileDetails?.member_wallet_balance)
    }

    @Test
    fun depositLimitsComeFromAdminDetails() {
        // Raising the minimum to 200 shows that the limit is read from admin details and not fixed
        // in the app.
        api.admin["min_deposit_rate"] = "200"
        signIn()
        val screen = start(AddFundActivity::class.java)
        val etPoint = screen.findViewById<EditText>(R.id.etPoint)!!
        val add = screen.findViewById<View>(R.id.tvAddPoint)!!

        // An empty amount counts as below the minimum.
        add.performClick()
        assertEquals("Minimum Deposit Amount 200", etPoint.error?.toString())
        // The 100000 chip is above the 50000 maximum.
        screen.findViewById<View>(R.id.tv100000)!!.performClick()
        add.performClick()
        assertEquals("Maximum Deposit Amount 50000", etPoint.error?.toString())
        etPoint.setText("150")
        add.performClick()
        assertEquals("Minimum Deposit Amount 200", etPoint.error?.toString())
        // Gives any stray request time to arrive before checking that none was sent.
        settle()
        assertTrue(api.pendingTransactionIds.isEmpty())
        assertEquals(5000, api.member("1")!!.balance)
    }

    @Test
    fun methodsQrNoticeAndWhatsapp() {
        // Amazon Pay turned off hides its option, and a QR link makes the QR card visible.
        api.admin["is_amazon_pay_enabled"] = "0"
        api.admin["upi_qr"] = "https://example.com/qr.png"
        signIn()
        val screen = start(AddFundActivity::class.java)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rbAMZPay)!!.visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rbPaytm)!!.visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cardQR)!!.visibility)
        assertTrue(screen.findViewById<TextView>(R.id.tvNotice)!!.text.startsWith("Minimum deposit is 100 points"))

        val etPoint = screen.findViewById<EditText>(R.id.etPoint)!!
        etPoint.setText("500")
        screen.findViewById<View>(R.id.rbPaytm)!!.performClick()
        screen.findViewById<View>(R.id.tvAddPoint)!!.performClick()
        settle { toast() != null }
        // Paytm is not installed in this test, unlike PhonePe above.
        assertEquals("Error: Paytm app not installed", toast())

        screen.findViewById<View>(R.id.rbWhatsapp)!!.performClick()
        screen.findViewById<View>(R.id.tvAddPoint)!!.performClick()
        val intent = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://api.whatsapp.com/send?phone=+919000000001", intent.dataString)
        // Neither payment path changed the balance.
        assertEquals(5000, api.member("1")!!.balance)
    }
}
