/*
 * After sign-in, the forgotten-password screen shows the admin mobile number with "Mo: " in front
 * of it.
 */
package official.khaiwal.android.ui.forget_password

import android.widget.TextView
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ForgetPasswordActivityTest : AppTest() {

    @Test
    fun showsAdminMobile() {
        signIn()
        val screen = start(ForgetPasswordActivity::class.java)
        assertEquals("Mo: 9000000002", screen.requireViewById<TextView>(R.id.tvMobile).text.toString())
    }
}
