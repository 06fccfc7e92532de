package official.khaiwal.android

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import official.khaiwal.android.models.admin.AdminDetails
import official.khaiwal.android.models.login.LoginDetails
import official.khaiwal.android.models.profile.ProfileDetails
import official.khaiwal.android.services.admin.AdminRepo
import official.khaiwal.android.services.admin.LoginRepo
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.utils.Constants
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import stubs.api.ApiServer
import stubs.api.ApiState

/**
 * Base of the screen tests: one stand-in API server for the whole run (the app reads its address once),
 * its starting state loaded afresh and the app's shared state cleared before each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: ApiServer by lazy { ApiServer().also { System.setProperty("khaiwal.api.url", it.start()) } }
    }

    /** What the stand-in server holds now. */
    val api: ApiState get() = server.state

    @Before
    fun freshState() {
        // Android creates the manifest's content providers (Picasso, Firebase) when the process starts;
        // Robolectric leaves them to the test.
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        server.state = ApiState.load()
        server.answers.clear()
        SharedData.clearData()
        SharedData.selectedStarLineMarket = null
        SharedData.selectedDelhiMarket = null
        SharedData.selectedHistoryType = Constants.HistoryType.NONE
        SharedData.specialGameType = Constants.SpecialGameType.NONE
        SharedData.jodiBettingData.clear()
        SharedData.calledFromStarline = false
        SharedData.calledFromDelhiMarket = false
    }

    /** Creates, starts and resumes a screen as the system does. */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Lets requests answer and posted work run, until [done] holds or about three seconds pass. */
    fun settle(done: () -> Boolean = { false }) {
        repeat(120) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
        }
    }

    /** The next screen the app started, waiting for it (bounded); null if none. */
    fun nextStarted(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        settle { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** Makes the stand-in server drop every request to [endpoint] (e.g. "addMoney.php"), as a network failure does. */
    fun networkFails(endpoint: String) {
        server.answers[endpoint] = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
    }

    /** Makes the stand-in server answer every request to [endpoint] with [json]. */
    fun answersWith(endpoint: String, json: String) {
        server.answers[endpoint] = MockResponse().setBody(json)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Signs a member in as the app does after login: admin details, login details and profile in SharedData. */
    fun signIn(mobile: String = "9876543210", password: String = "pass1234") {
        AdminRepo.getAdminDetails(object : AdminRepo.ApiCallback {
            override fun adminResponse(model: AdminDetails?, error: String) {
                SharedData.adminDetails = model?.adminData?.first()
            }
        })
        LoginRepo.getLoginDetails(mobile, password, object : LoginRepo.ApiCallback {
            override fun loginResponse(model: LoginDetails?, error: String) {
                SharedData.loginDetails = model
            }
        })
        settle { SharedData.adminDetails != null && SharedData.loginDetails != null }
        ProfileRepo.getProfileDetails(SharedData.loginDetails!!.member_id!!, object : ProfileRepo.ApiCallback {
            override fun profileResponse(model: ProfileDetails?, error: String) {
                SharedData.profileDetails = model?.profile_details?.first()
            }
        })
        settle { SharedData.profileDetails != null }
        // The wallet item of the main screen's toolbar, which MainActivity sets up before the member opens
        // any other screen (their success paths write the new balance into it); MainActivity replaces it.
        MainActivity.wallet = RoboMenuItem()
    }

    /** A row of the server's state as the app's model, as it arrives in JSON (e.g. a market the member picked). */
    fun <T> fromServer(row: Any, type: Class<T>): T = SharedData.gson.fromJson(SharedData.gson.toJson(row), type)

    /** The points field of the bet grid's cell at [pos], after checking that the cell shows [label]. */
    fun gridCell(list: RecyclerView, pos: Int, label: String): EditText {
        list.scrollToPosition(pos)
        settle { list.findViewHolderForAdapterPosition(pos) != null }
        val row = list.findViewHolderForAdapterPosition(pos)!!.itemView
        assertEquals(label, row.requireViewById<TextView>(R.id.tvDigit).text)
        return row.requireViewById(R.id.etDigit)
    }

    /** Starts the main screen as [intent] asks and checks that it shows the history of [type], not Home. */
    fun assertShowsHistory(intent: Intent?, type: Constants.HistoryType): MainActivity {
        val main = start(MainActivity::class.java, intent)
        settle { main.findViewById<TextView>(R.id.tvNavTitle) != null }
        assertEquals(type.title, main.requireViewById<TextView>(R.id.tvNavTitle).text.toString())
        return main
    }

    /** Each view of a Delhi market card lies inside the card, and each of its texts stands whole on one line. */
    fun assertCardShows(card: View) {
        listOf(R.id.tvTitle, R.id.tvTime, R.id.tvStatus, R.id.tvPrev, R.id.tvToday, R.id.ll_play).forEach { id ->
            val view = card.requireViewById<View>(id)
            val box = Rect(0, 0, view.width, view.height).also { (card as ViewGroup).offsetDescendantRectToMyCoords(view, it) }
            assertTrue(view.isShown && view.width > 0 && box.left >= 0 && box.right <= card.width)
            if (view is TextView) assertEquals(1, view.lineCount)
        }
    }

    /** The texts of one view in each row the list shows. */
    fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).requireViewById<TextView>(id).text.toString() }
}
