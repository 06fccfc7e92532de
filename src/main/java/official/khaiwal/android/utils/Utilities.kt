/*
 * Small UI helpers for screens that keep no state, so callers can use them in any order. They
 * underline a label, open a URL (or a WhatsApp chat URL built from a number) with an ACTION_VIEW
 * intent started from the given activity, make a text view blink, and give a short vibration.
 */
package official.khaiwal.android.utils

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

object Utilities {

    fun setUnderline(textView: TextView) {
        // OR-ing the flag adds underlining and keeps any paint flags already set, such as
        // anti-aliasing, instead of replacing them.
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    // number is shown without the country code, so +91 is added here.
    fun openWhatsapp(activity: AppCompatActivity, context: Context, number: String) {
        openLink(activity, context, "http://api.whatsapp.com/send?phone=+91$number")
    }

    @Suppress("UNUSED_PARAMETER")
    fun openLink(activity: AppCompatActivity, context: Context, url: String) {
        // If no installed app can view the URL, startActivity throws ActivityNotFoundException,
        // and this method passes it on to the caller.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // A blink that repeats until the view is recycled or its animation is cleared.
    @Suppress("UNUSED_PARAMETER")
    fun animateText(view: TextView, context: Context) {
        // Alpha goes from 0.2 to full in 500 ms, and REVERSE runs every other repeat backwards, so
        // one dim-bright-dim pulse takes 1 second.
        val blink = AlphaAnimation(0.2f, 1.0f)
        blink.duration = 500
        blink.repeatMode = Animation.REVERSE
        blink.repeatCount = Animation.INFINITE
        view.startAnimation(blink)
    }

    @Suppress("DEPRECATION")
    fun vibratePhone(context: Context) {
        // The safe cast with return makes the call do nothing when the service is missing or is
        // not a Vibrator.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        // API 26 and up take a VibrationEffect; older versions only have the plain millisecond
        // overload, and both branches vibrate for 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200)
        }
    }
}
