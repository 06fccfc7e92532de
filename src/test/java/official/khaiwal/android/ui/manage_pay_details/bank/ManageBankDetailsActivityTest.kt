/*
 * Tests the bank details form reached from the profile screen. openFromProfile blanks member 1's
 * bank fields in api, signs in, and taps the bank row on ProfileActivity. It then starts
 * ManageBankDetailsActivity with the intent that tap produced. One test saves a full form and
 * checks the stored fields; the other checks the validation messages.
 */
package official.khaiwal.android.ui.manage_pay_details.bank

import android.view.View
import android.widget.EditText
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import official.khaiwal.android.ui.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class ManageBankDetailsActivityTest : AppTest() {

    private fun openFromProfile(): ManageBankDetailsActivity {
        // Blanking every bank field first means any value found after submit came from this form.
        api.member("1")!!.apply { ac_holder_name = ""; account_no = ""; ifsc_code = ""; bank_name = ""; branch_name = "" }
        signIn()
        start(ProfileActivity::class.java).findViewById<View>(R.id.llBank)!!.performClick()
        val intent = nextStarted()!!
        assertEquals(ManageBankDetailsActivity::class.java.name, intent.component?.className)
        // Starting with the captured intent launches the screen the same way the profile tap does.
        return start(ManageBankDetailsActivity::class.java, intent)
    }

    @Test
    fun savesBankDetails() {
        val screen = openFromProfile()
        fun type(id: Int, text: String) = screen.findViewById<EditText>(id)!!.setText(text)
        type(R.id.etName, "Ravi K")
        type(R.id.etNumber, "987654321098")
        type(R.id.etConfirm, "987654321098")
        type(R.id.etIfsc, "HDFC0000001")
        type(R.id.etBank, "HDFC Bank")
        type(R.id.etAddress, "Park Street")
        screen.findViewById<View>(R.id.tvSubmit)!!.performClick()
        // A finishing screen marks a completed save; the toast and the stored fields are read only
        // after that.
        settle { screen.isFinishing }

        assertEquals("Success: Bank Details updated successfully", toast())
        val m = api.member("1")!!
        assertEquals(listOf("Ravi K", "987654321098", "HDFC0000001", "HDFC Bank", "Park Street"),
            listOf(m.ac_holder_name, m.account_no, m.ifsc_code, m.bank_name, m.branch_name))
    }

    @Test
    fun emptyFieldOrMismatchedConfirmationShowsMessage() {
        val screen = openFromProfile()
        fun type(id: Int, text: String) = screen.findViewById<EditText>(id)!!.setText(text)
        val submit = screen.findViewById<View>(R.id.tvSubmit)!!
        type(R.id.etNumber, "987654321098")
        type(R.id.etConfirm, "987654321099")
        type(R.id.etIfsc, "HDFC0000001")
        type(R.id.etBank, "HDFC Bank")
        type(R.id.etAddress, "Park Street")
        submit.performClick()
        // The name is left blank and the account numbers differ, so this first message shows the
        // name is checked before the confirmation.
        assertEquals("Error: Please enter valid account holder name", toast())

        type(R.id.etName, "Ravi K")
        submit.performClick()
        assertEquals("Error: Confirm Account Number Not Matching", toast())
        assertEquals("Confirm Account Number Not Matching", screen.findViewById<EditText>(R.id.etConfirm)!!.error?.toString())
        // settle lets any pending request run; the account number staying empty shows neither
        // refused submit saved anything.
        settle()
        assertEquals("", api.member("1")!!.account_no)
    }
}
