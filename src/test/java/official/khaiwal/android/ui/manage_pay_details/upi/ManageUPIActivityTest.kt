/*
 * Tests saving a UPI id on ManageUPIActivity. The first test opens the screen from the profile's
 * llPhonepe row, which sets SharedData.upiType before launch. It checks that only that key changes
 * in the member's upi map and that the reloaded profile shows the new id. The second test sets
 * upiType by hand and answers the profile reload with a body that has no list.
 */
package official.khaiwal.android.ui.manage_pay_details.upi

import android.view.View
import android.widget.EditText
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.profile.ProfileActivity
import official.khaiwal.android.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ManageUPIActivityTest : AppTest() {

    @Test
    fun savesTheChosenUpiId() {
        // An empty id leaves the field editable, as the isEnabled check below expects; the profile
        // test notes that a saved id is locked.
        api.member("1")!!.upi["phonepe"] = ""
        signIn()
        start(ProfileActivity::class.java).findViewById<View>(R.id.llPhonepe)!!.performClick()
        val intent = nextStarted()!!
        assertEquals(ManageUPIActivity::class.java.name, intent.component?.className)
        assertEquals(Constants.PaymentMethod.PhonePay, SharedData.upiType)

        val screen = start(ManageUPIActivity::class.java, intent)
        val etUPI = screen.findViewById<EditText>(R.id.etUPI)!!
        assertTrue(etUPI.isEnabled)
        etUPI.setText("ravi@ybl")
        screen.findViewById<View>(R.id.tvSubmit)!!.performClick()
        settle { screen.isFinishing }

        assertEquals("Success: UPI Details updated successfully", toast())
        assertEquals("ravi@ybl", api.member("1")!!.upi["phonepe"])
        // The gpay id is unchanged, so the save touches only the chosen type.
        assertEquals("ravi@okaxis", api.member("1")!!.upi["gpay"])
        assertEquals("ravi@ybl", SharedData.profileDetails?.phonepe_upi)
    }

    @Test
    fun profileReplyWithoutListKeepsProfile() {
        api.member("1")!!.upi["phonepe"] = ""
        signIn()
        answersWith("membeProfileDetails.php", """{"status":"success"}""")
        SharedData.upiType = Constants.PaymentMethod.PhonePay
        val screen = start(ManageUPIActivity::class.java)
        screen.findViewById<EditText>(R.id.etUPI)!!.setText("ravi@ybl")
        screen.findViewById<View>(R.id.tvSubmit)!!.performClick()
        settle { screen.isFinishing }
        assertEquals("ravi@ybl", api.member("1")!!.upi["phonepe"])
        // The reply has status success but no profile list, and the cached profile, with balance
        // 5000, must survive it.
        assertEquals(5000, SharedData.profileDetails?.member_wallet_balance)
    }
}
