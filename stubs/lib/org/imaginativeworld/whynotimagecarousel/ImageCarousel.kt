// Stand-in for the whynotimagecarousel library (not served by any reachable registry):
// only the members this app calls.
package org.imaginativeworld.whynotimagecarousel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.squareup.picasso.Picasso

import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * Shows one slide at a time in an ImageView (loaded with Picasso). While [autoPlay] is on and the
 * registered lifecycle is at least RESUMED it moves on every [autoPlayDelay] ms, back to the first
 * slide after the last when [infiniteCarousel] is set (else it stops at the last). A tap on the
 * shown slide goes to [carouselListener].
 */
class ImageCarousel(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // Only stored: this view draws no navigation buttons, and each slide always fills it.
    var showNavigationButtons = false
    var autoWidthFixing = false

    var autoPlay = false
        set(value) { field = value; schedule() }
    var autoPlayDelay = 3000
        set(value) { field = value; schedule() }
    /** Pauses the auto play while a finger is on the slide. */
    var touchToPause = false
    var infiniteCarousel = false
    var carouselListener: CarouselListener? = null

    private val imageView = ImageView(context)
    private val ticker = Handler(Looper.getMainLooper())
    private val advance = Runnable { next() }
    private val observer = LifecycleEventObserver { _, _ -> schedule() }
    private var lifecycle: Lifecycle? = null
    private var items: List<CarouselItem> = emptyList()
    private var position = 0
    private var touched = false

    init {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        imageView.setOnClickListener {
            items.getOrNull(position)?.let { carouselListener?.onClick(position, it) }
        }
        imageView.setOnTouchListener { _, event -> onSlideTouch(event) }
    }

    fun registerLifecycle(lifecycle: Lifecycle) {
        this.lifecycle?.removeObserver(observer)
        this.lifecycle = lifecycle
        lifecycle.addObserver(observer)
    }

    fun setData(data: List<CarouselItem>) {
        items = data.toList()
        position = 0
        showCurrent()
        schedule()
    }

    /** Pauses while a finger is down (with touchToPause); never consumes the touch, so taps still click. */
    private fun onSlideTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> touched = touchToPause
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touched = false
            else -> return false
        }
        schedule()
        return false
    }

    private fun showCurrent() {
        val url = items.getOrNull(position)?.imageUrl
        if (url.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
        } else {
            Picasso.get().load(url).into(imageView)
        }
    }

    private fun next() {
        position = when {
            position < items.size - 1 -> position + 1
            infiniteCarousel -> 0
            else -> return
        }
        showCurrent()
        schedule()
    }

    /** (Re)starts the timer for the next slide, or stops it when auto play may not run now. */
    private fun schedule() {
        ticker.removeCallbacks(advance)
        val resumed = lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
        val more = position < items.size - 1 || (infiniteCarousel && items.size > 1)
        if (autoPlay && resumed && more && !touched) {
            ticker.postDelayed(advance, autoPlayDelay.toLong())
        }
    }
}
