package official.khaiwal.android.ui.change_password

import android.view.View
import android.widget.EditText
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ChangePasswordActivityTest : AppTest() {

    private fun fill(screen: ChangePasswordActivity, old: String, new: String, confirm: String) {
        screen.findViewById<EditText>(R.id.etOldPass)!!.setText(old)
        screen.findViewById<EditText>(R.id.etNewPass)!!.setText(new)
        screen.findViewById<EditText>(R.id.etConfirm)!!.setText(confirm)
        screen.findViewById<View>(R.id.tvSubmit)!!.performClick()
    }

    @Test
    fun changesPasswordOnServer() {
        signIn()
        val screen = start(ChangePasswordActivity::class.java)
        // The old password matches signIn()'s default, pass1234.
        fill(screen, "pass1234", "newpass99", "newpass99")
        settle { screen.isFinishing }
        assertEquals("Success: Password Chnaged Successfully", toast())
        assertEquals("newpass99", api.member("1")!!.password)
    }

    @Test
    fun emptyMismatchedOrWrongPasswordsShowMessage() {
        signIn()
        val screen = start(ChangePasswordActivity::class.java)
        // Empty and mismatched input are rejected on the device, so their toasts appear with no
        // settle.
        fill(screen, "", "newpass99", "newpass99")
        assertEquals("Error: Please enter Old Password", toast())
        fill(screen, "pass1234", "newpass99", "newpass98")
        assertEquals("Error: Both passwords not matching", toast())
        fill(screen, "wrong00", "newpass99", "newpass99")
        // A wrong old password needs a server round trip, so the test waits for the previous toast
        // to be replaced.
        settle { toast() != "Error: Both passwords not matching" }
        assertEquals("Error: Please try again", toast())
        assertEquals("pass1234", api.member("1")!!.password)
        assertFalse(screen.isFinishing)
    }
}
