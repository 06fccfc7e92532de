/*
 * Tests the login screen end to end, and LoginRepo on its own. logIn opens LoginActivity and
 * settles until SharedData.adminDetails is set, then types the mobile and password and taps login.
 * The tests then check where the app went, what was saved in SharedPrefs and SharedData, and which
 * toast appeared. loginRepoOutcomes sends two requests at once and keys the answers by password,
 * so the order in which they arrive does not matter.
 */
package official.khaiwal.android.ui.login

import android.widget.EditText
import android.widget.TextView
import official.khaiwal.android.AppTest
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.models.login.LoginDetails
import official.khaiwal.android.services.admin.LoginRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginActivityTest : AppTest() {

    private fun logIn(mobile: String, password: String): LoginActivity {
        val screen = start(LoginActivity::class.java)
        // Waits for the admin details first; the first test reads the admin number they carry from
        // tvWhatsapp.
        settle { SharedData.adminDetails != null }
        screen.requireViewById<EditText>(R.id.etMobile).setText(mobile)
        screen.requireViewById<EditText>(R.id.etPass).setText(password)
        screen.requireViewById<TextView>(R.id.tvLogin).performClick()
        return screen
    }

    @Test
    fun rightPasswordSavesSessionAndOpensMain() {
        val screen = logIn("9876543210", "pass1234")
        assertEquals("9000000001", screen.requireViewById<TextView>(R.id.tvWhatsapp).text.toString())
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        // Both the logged-in flag and the LoginDetails JSON are stored; the JSON is parsed back
        // with the shared Gson to check the member id.
        assertEquals("1", SharedPrefs.getData(screen, SharedPrefs.keyIsLoggedIn))
        assertEquals("1", SharedData.gson.fromJson(
            SharedPrefs.getData(screen, SharedPrefs.keyLoginDetails), LoginDetails::class.java
        ).member_id)
        assertEquals(5000, SharedData.profileDetails?.member_wallet_balance)
    }

    @Test
    fun wrongPasswordShowsFailure() {
        val screen = logIn("9876543210", "wrong99")
        settle { toast() != null }
        assertEquals("Error: Invalid mobile number or password", toast())
        // No next activity and no "1" flag: a refused login must neither navigate nor mark the
        // session.
        assertNull(nextStarted())
        assertNotEquals("1", SharedPrefs.getData(screen, SharedPrefs.keyIsLoggedIn))
    }

    @Test
    fun networkFailureIsNoLogin() {
        networkFails("userLogin.php")
        val screen = logIn("9876543210", "pass1234")
        settle { toast() != null }
        // Only the "Error: " prefix is checked, since the rest of the text depends on how the
        // network call fails.
        assertTrue(toast()!!.startsWith("Error: "))
        assertNull(nextStarted())
        assertNotEquals("1", SharedPrefs.getData(screen, SharedPrefs.keyIsLoggedIn))
    }

    @Test
    fun shortMobileIsRefused() {
        logIn("98765", "pass1234")
        // A five-digit mobile fails the length check; settling afterwards confirms that nothing
        // sets loginDetails later.
        settle()
        assertEquals("Error: Please enter valid mobile number", toast())
        assertNull(SharedData.loginDetails)
    }

    /** LoginRepo: success passes the body with no error; a refusal passes the body and the server's message. */
    @Test
    fun loginRepoOutcomes() {
        val answers = mutableMapOf<String, Pair<LoginDetails?, String>>()
        fun ask(password: String) = LoginRepo.getLoginDetails("9876543210", password, object : LoginRepo.ApiCallback {
            override fun loginResponse(model: LoginDetails?, error: String) {
                answers[password] = model to error
            }
        })
        ask("pass1234")
        ask("nope000")
        settle { answers.size == 2 }
        val (ok, okError) = answers.getValue("pass1234")
        assertEquals("success", ok?.status)
        assertEquals("1", ok?.member_id)
        // Success carries an empty error string, not null, because the callback's error parameter
        // is a non-null String.
        assertEquals("", okError)
        val (refused, refusedError) = answers.getValue("nope000")
        assertEquals("failure", refused?.status)
        assertNull(refused?.member_id)
        assertEquals("Invalid mobile number or password", refusedError)
    }
}
