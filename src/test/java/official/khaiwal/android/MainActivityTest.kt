package official.khaiwal.android

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.services.common.SharedPrefs
import official.khaiwal.android.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainActivityTest : AppTest() {

    /** Opens the main screen and waits until its home page has loaded and the push token has been sent. */
    private fun main(): MainActivity {
        // Without a known value to wait on, a token left from an earlier run could already match
        // and end the wait too early.
        api.member("1")!!.pushToken = "stale"
        val main = start(MainActivity::class.java)
        val markets = main.requireViewById<RecyclerView>(R.id.listMarket)
        // settle gives up after about three seconds, so a home request that never arrives shows up
        // as a failed assertion later, not as a hang.
        settle { markets.adapter != null && api.member("1")!!.pushToken != "stale" }
        return main
    }

    private fun drawer(main: MainActivity) = main.requireViewById<NavigationView>(R.id.nav_view).menu

    /**
     * The cast throws ClassCastException if the latest dialog is not an AppCompat AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * The server answers the token with a topic name, so the app also subscribes to it (a throw there would
     * fail this test: main() waits for the three-request home chain, which ends after that one answer).
     */
    @Test
    fun toolbarButtonOpensDrawerBalanceItemAndPushToken() {
        signIn()
        val main = main()
        val toolbar = main.requireViewById<Toolbar>(R.id.toolbar)
        settle { toolbar.menu.findItem(R.id.action_amount) != null }
        assertEquals("₹5000", toolbar.menu.findItem(R.id.action_amount).title.toString())

        val drawer = main.requireViewById<DrawerLayout>(R.id.drawer_layout)
        // The first ImageButton among the toolbar's children is taken as the navigation button;
        // first() throws if there is none.
        toolbar.children.first { it is ImageButton }.performClick()
        // The drawer slides open as the screen is drawn, frame by frame.
        val decor = main.window.decorView
        // The bitmap has the decor's full size, so each draw in the wait below renders the whole
        // window.
        val frame = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        settle { decor.draw(frame); drawer.isDrawerOpen(GravityCompat.START) }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        assertEquals(MainActivity.token, api.member("1")!!.pushToken)
    }

    @Test
    fun logoutDialogGoesToLogin() {
        signIn()
        val main = main()
        // The key is set to logged-in first, so the empty value checked later shows that logout
        // cleared it.
        SharedPrefs.setData(main, SharedPrefs.keyIsLoggedIn, "1")
        drawer(main).performIdentifierAction(R.id.nav_logout, 0)
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        // orEmpty treats a removed key (null) and an empty string the same.
        assertEquals("", SharedPrefs.getData(main, SharedPrefs.keyIsLoggedIn).orEmpty())
        assertTrue(main.isFinishing)
    }

    @Test
    fun shareAndExitDialog() {
        signIn()
        val main = main()
        drawer(main).performIdentifierAction(R.id.nav_share, 0)
        // Share goes through a chooser, and the actual share intent is carried in its
        // EXTRA_INTENT.
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://example.com/app.apk", shared.getStringExtra(Intent.EXTRA_TEXT))

        // Back opens an exit confirmation; confirming it sends the user to the launcher home and
        // finishes the screen.
        main.onBackPressedDispatcher.onBackPressed()
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val home = nextStarted()!!
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(main.isFinishing)
    }

    /** Help with no video link (and no app for it) reports an error instead of crashing. */
    @Test
    fun helpWithoutLinkShowsError() {
        signIn()
        val main = main()
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves, as a device would, so the app's error path runs.
        shadowOf(main.application).checkActivities(true)
        // copy replaces only youtube_link and keeps the other admin fields.
        SharedData.adminDetails = SharedData.adminDetails!!.copy(youtube_link = null)
        drawer(main).performIdentifierAction(R.id.nav_help, 0)
        assertEquals("Error: No app can open the help video", toast())
    }

    /** Active members get the full drawer, the five-tab bar and the wallet actions; others only the basic ones. */
    @Test
    fun menusFollowMemberStatus() {
        // These drawer items must appear only for active members; logout is checked separately
        // because every member has it.
        val memberOnly = listOf(R.id.nav_profile, R.id.nav_add_fund, R.id.nav_with_fund, R.id.nav_bid_history)
        fun check(active: Boolean) {
            val main = main()
            val bottom = main.requireViewById<BottomNavigationView>(R.id.bottomNavigationView)
            val toolbar = main.requireViewById<Toolbar>(R.id.toolbar)
            settle { toolbar.menu.findItem(R.id.action_amount) != null }
            memberOnly.forEach { assertEquals(active, drawer(main).findItem(it) != null) }
            assertNotNull(drawer(main).findItem(R.id.nav_logout))
            assertEquals(if (active) View.VISIBLE else View.GONE, bottom.visibility)
            val tabs = (0 until bottom.menu.size()).map { bottom.menu.getItem(it).itemId }
            // Active members get five tabs and others get one, and Home is the first tab in both
            // cases.
            assertEquals(if (active) 5 else 1, tabs.size)
            assertEquals(R.id.tab_home, tabs[0])
            assertEquals(active, toolbar.menu.findItem(R.id.action_wallet) != null)
            assertEquals(active, toolbar.menu.findItem(R.id.action_notification) != null)
        }

        signIn()
        check(active = true)
        // The status is changed on the server and SharedData is cleared, so signing in again loads
        // the pending status into the app.
        api.member("1")!!.member_status = "pending"
        SharedData.clearData()
        signIn()
        check(active = false)
    }
}
