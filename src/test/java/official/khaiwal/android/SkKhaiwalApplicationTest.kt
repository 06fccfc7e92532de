package official.khaiwal.android

import android.content.pm.ActivityInfo
import boss.Khaiwal.ui.payment.ThirdPartyPaymentActivity
import official.khaiwal.android.ui.forget_password.ForgetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class SkKhaiwalApplicationTest : AppTest() {

    /** The app object's lifecycle hook locks every screen to portrait, though none asks for it itself. */
    @Test
    fun everyActivityIsLockedToPortrait() {
        assertTrue(RuntimeEnvironment.getApplication() is SkKhaiwalApplication)
        listOf(ForgetPasswordActivity::class.java, ThirdPartyPaymentActivity::class.java).forEach {
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, start(it).requestedOrientation)
        }
    }
}
