/*
 * Checks that the enquiry screen shows the chat and call numbers. Tapping the chat number must
 * launch a WhatsApp send link with the 91 country code added, and tapping the call number must
 * launch ACTION_DIAL with a tel: URI.
 */
package official.khaiwal.android.ui.enquiry

import android.content.Intent
import android.widget.TextView
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

class EnquiryActivityTest : AppTest() {

    @Test
    fun showsWhatsappAndCallNumbers() {
        signIn()
        val screen = start(EnquiryActivity::class.java)
        val chat = screen.requireViewById<TextView>(R.id.tvChat)
        val call = screen.requireViewById<TextView>(R.id.tvCall)
        assertEquals("9000000001", chat.text.toString())
        assertEquals("9000000002", call.text.toString())

        chat.performClick()
        assertEquals("http://api.whatsapp.com/send?phone=+919000000001", nextStarted()?.dataString)
        call.performClick()
        val dial = nextStarted()
        assertEquals(Intent.ACTION_DIAL to "tel:9000000002", dial?.action to dial?.dataString)
    }
}
