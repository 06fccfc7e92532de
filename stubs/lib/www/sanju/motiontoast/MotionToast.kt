// Stand-in for the MotionToast library (not served by any reachable registry):
// only the members this app calls.
package www.sanju.motiontoast

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.widget.Toast

/**
 * Shows a plain android.widget.Toast reading "title: message". Style, position and font are
 * accepted as the callers pass them; a plain text toast keeps the system look and place.
 */
class MotionToast {

    companion object {
        const val GRAVITY_BOTTOM = Gravity.BOTTOM
        const val SHORT_DURATION = 2000L

        @Suppress("UNUSED_PARAMETER")
        fun darkToast(
            activity: Activity,
            title: String,
            message: String,
            style: MotionToastStyle,
            position: Int,
            duration: Long,
            font: Typeface?
        ) {
            val length = if (duration <= SHORT_DURATION) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
            Toast.makeText(activity, "$title: $message", length).show()
        }
    }
}
