/*
 * Drives the splash screen down each of its exits, judged by the class of the next activity it
 * starts: registration for a fresh install, and the main screen for a saved login. Sessions are
 * seeded by writing SharedPrefs through a SplashActivity that is never started and serves only as
 * a Context. Only then does start() launch a real one. Beyond navigation, the tests also check the
 * data the splash leaves behind: admin details, the fetched wallet balance, or the stored profile.
 */
package official.khaiwal.android.ui.splash

import official.khaiwal.android.AppTest
import official.khaiwal.android.MainActivity
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.ui.registration.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class SplashActivityTest : AppTest() {

    @Test
    fun freshInstallGoesToRegistration() {
        start(SplashActivity::class.java)
        assertEquals(RegistrationActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("9000000001", SharedData.adminDetails?.whatsapp_number)
    }

    @Test
    fun savedSessionLoadsProfileThenMain() {
        // buildActivity(...).get() creates the activity without running onCreate, so nothing
        // navigates yet; it only supplies a Context for SharedPrefs.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        SharedPrefs.setData(splash, SharedPrefs.keyIsLoggedIn, "1")
        SharedPrefs.setData(splash, SharedPrefs.keyLoginDetails, """{"status":"success","member_id":"1"}""")
        start(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        // 5000 comes from the profile response, not from the saved login details, so the profile
        // request was answered before MainActivity was started.
        assertEquals(5000, SharedData.profileDetails?.member_wallet_balance)
    }

    /** A saved session whose profile request fails keeps the stored profile; one without a member id registers again. */
    @Test
    fun savedSessionProfileFailureOrNoMemberId() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        SharedPrefs.setData(splash, SharedPrefs.keyIsLoggedIn, "1")
        SharedPrefs.setData(splash, SharedPrefs.keyLoginDetails, """{"status":"success","member_id":"1"}""")
        // The stored profile that the failed request must leave as it is, checked after the start
        // below.
        SharedPrefs.setData(splash, SharedPrefs.keyProfileDetails, """{"member_id":"1"}""")
        // Only the profile endpoint fails; the login flag and details saved above still count as a
        // session, so the splash still moves on to the main screen.
        networkFails("membeProfileDetails.php")
        start(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("""{"member_id":"1"}""", SharedPrefs.getData(splash, SharedPrefs.keyProfileDetails))

        // The logged-in flag stays "1", but the login details now lack member_id, and that alone
        // sends the second start to registration.
        SharedPrefs.setData(splash, SharedPrefs.keyLoginDetails, """{"status":"success"}""")
        start(SplashActivity::class.java)
        assertEquals(RegistrationActivity::class.java.name, nextStarted()?.component?.className)
    }
}
