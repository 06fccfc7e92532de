/*
 * Tests the profile form, which saves the bank details and then each UPI id in a chain of requests
 * before reloading the profile. memberWithoutBankDetails blanks member 1's bank fields and two UPI
 * ids in api. The screen therefore opens with those fields editable and the phonepe field locked.
 * The tests cover a full save, a failed profile reload followed by a second submit, and a bank
 * form stopped by validation.
 */
package official.khaiwal.android.ui.profile

import android.view.View
import android.widget.EditText
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import official.khaiwal.android.services.common.SharedData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileActivityTest : AppTest() {

    /** A member with no bank details and no GPay or Paytm id yet (PhonePe stays saved). */
    private fun memberWithoutBankDetails() = api.member("1")!!.apply {
        ac_holder_name = ""; account_no = ""; ifsc_code = ""; bank_name = ""; branch_name = ""
        upi["gpay"] = ""; upi["paytm"] = ""
    }

    @Test
    fun savesBankDetailsThenUpiIdsInChain() {
        val member = memberWithoutBankDetails()
        signIn()
        val screen = start(ProfileActivity::class.java)
        fun field(id: Int) = screen.findViewById<EditText>(id)!!
        assertFalse(field(R.id.etphonepe).isEnabled) // a saved id is locked
        assertTrue(field(R.id.etAcNo).isEnabled)

        field(R.id.etAcNo).setText("987654321098")
        field(R.id.etIFSC).setText("HDFC0000001")
        field(R.id.etBankName).setText("HDFC Bank")
        field(R.id.etBankAdd).setText("Park Street")
        field(R.id.etpaytm).setText("ravi@paytm") // the first UPI method, posted right after the bank details
        field(R.id.etgpay).setText("ravi@okhdfc")
        field(R.id.etamazon).setText("ravi@apl")
        field(R.id.etwhatsapp).setText("9876543210@wa")
        screen.findViewById<View>(R.id.tvSubmit)!!.performClick()
        // A finishing screen is the sign that the whole chain, reload included, has run.
        settle { screen.isFinishing }

        assertEquals("Success: UPI Details updated successfully", toast())
        // The holder name is sent from the member-name field.
        assertEquals(listOf("Ravi Kumar", "987654321098", "HDFC0000001", "HDFC Bank", "Park Street"),
            listOf(member.ac_holder_name, member.account_no, member.ifsc_code, member.bank_name, member.branch_name))
        // The phonepe id was not typed, so it keeps its saved value while the four typed ids are
        // stored.
        assertEquals(
            mapOf("gpay" to "ravi@okhdfc", "phonepe" to "9876543210@ybl", "paytm" to "ravi@paytm",
                "amazon" to "ravi@apl", "whatsapp" to "9876543210@wa"),
            member.upi
        )
        // gpay_upi in SharedData shows the profile was reloaded after the save.
        assertEquals("ravi@okhdfc", SharedData.profileDetails?.gpay_upi)
    }

    /** The ids are saved but the profile reload fails: the screen stays, and submitting again runs the chain again. */
    @Test
    fun failedReloadThenSubmitAgain() {
        val member = memberWithoutBankDetails()
        signIn()
        networkFails("membeProfileDetails.php")
        val screen = start(ProfileActivity::class.java)
        screen.findViewById<EditText>(R.id.etgpay)!!.setText("ravi@okhdfc")
        val submit = screen.findViewById<View>(R.id.tvSubmit)!!
        submit.performClick()
        settle { toast() != null }
        assertTrue(toast()!!.startsWith("Error: "))
        // The id was stored even though the reload failed, so the error toast comes from the
        // reload.
        assertEquals("ravi@okhdfc", member.upi["gpay"])

        // Clearing server.answers before resubmitting lets the second run end in success, as the
        // finish check and toast show.
        server.answers.clear()
        submit.performClick()
        settle { screen.isFinishing }
        assertEquals("Success: UPI Details updated successfully", toast())
    }

    @Test
    fun partBankDetailsShowsMissingField() {
        val member = memberWithoutBankDetails()
        signIn()
        val screen = start(ProfileActivity::class.java)
        screen.findViewById<EditText>(R.id.etAcNo)!!.setText("987654321098")
        screen.findViewById<View>(R.id.tvSubmit)!!.performClick()
        assertEquals("Error: Please enter valid IFSC code", toast())
        assertEquals("Please enter valid IFSC code", screen.findViewById<EditText>(R.id.etIFSC)!!.error?.toString())
        // settle runs pending work; the account number stays empty and the screen stays open, so
        // nothing was saved.
        settle()
        assertEquals("", member.account_no)
        assertFalse(screen.isFinishing)
    }
}
