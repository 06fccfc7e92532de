package boss.Khaiwal.ui.payment

import android.view.ViewGroup
import android.widget.TextView
import official.khaiwal.android.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class ThirdPartyPaymentActivityTest : AppTest() {

    /** The screen only shows its "Payment" heading; it reads no extras and calls no API. */
    @Test
    fun showsPaymentHeading() {
        val screen = start(ThirdPartyPaymentActivity::class.java)
        val root = screen.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals(1, root.childCount)
        assertEquals("Payment", (root.getChildAt(0) as TextView).text.toString())
    }
}
