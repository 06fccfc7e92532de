/*
 * Tests sign-up on RegistrationActivity. register fills in the name, mobile and password and taps
 * the button. After a successful registration the new member is logged in, so the app reaches
 * MainActivity, stores the session and loads a profile with a zero balance. Other tests cover that
 * login failing, a mobile that is too short, and a mobile that is already registered.
 */
package official.khaiwal.android.ui.registration

import android.widget.EditText
import android.widget.TextView
import official.khaiwal.android.AppTest
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RegistrationActivityTest : AppTest() {

    private fun register(name: String, mobile: String, password: String): RegistrationActivity {
        val screen = start(RegistrationActivity::class.java)
        screen.requireViewById<EditText>(R.id.etUser).setText(name)
        screen.requireViewById<EditText>(R.id.etMobile).setText(mobile)
        screen.requireViewById<EditText>(R.id.etPass).setText(password)
        screen.requireViewById<TextView>(R.id.tvReg).performClick()
        return screen
    }

    @Test
    fun newMemberRegistersLogsInAndReachesMain() {
        val screen = register("Asha Devi", "9123456789", "secret1")
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)

        // single fails unless exactly one member has this mobile, so a duplicate record would also
        // fail the test.
        val member = api.members.single { it.mobile == "9123456789" }
        assertEquals("Asha Devi", member.name)
        assertEquals("secret1", member.password)
        assertEquals(member.member_id, SharedData.loginDetails?.member_id)
        assertEquals(0, SharedData.profileDetails?.member_wallet_balance)
        assertEquals("1", SharedPrefs.getData(screen, SharedPrefs.keyIsLoggedIn))
        assertEquals("Success: Registration Successful", toast())
    }

    @Test
    fun failedAutoLoginLeavesMemberLoggedOut() {
        // Only userLogin.php is made to fail; the member may still be created but must stay logged
        // out.
        networkFails("userLogin.php")
        val screen = register("Asha Devi", "9123456789", "secret1")
        settle { toast() != null }
        assertTrue(toast()!!.startsWith("Error: "))
        assertNull(nextStarted())
        assertNotEquals("1", SharedPrefs.getData(screen, SharedPrefs.keyIsLoggedIn))
    }

    @Test
    fun shortMobileIsRefused() {
        register("Asha Devi", "91234", "secret1")
        settle()
        assertEquals("Error: Please enter valid mobile", toast())
        // api starts with one member, so a size of 1 means no member was added.
        assertEquals(1, api.members.size)
        assertNull(SharedData.loginDetails)
    }

    @Test
    fun registeredMobileShowsServerMessage() {
        register("Someone Else", "9876543210", "other12")
        settle { toast() != null }
        assertEquals("Error: Mobile number already registered", toast())
        // This mobile belongs to the member api starts with, the same one the login tests use.
        assertEquals(1, api.members.size)
        assertNull(SharedData.loginDetails)
    }
}
