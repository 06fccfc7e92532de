/*
 * Opens MainActivity, waits for the home screen to finish loading, then switches to the notices
 * tab and checks the admin notice text.
 */
package official.khaiwal.android.ui.notice_board

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.AppTest
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.junit.Assert.assertTrue
import org.junit.Test

class NoticeBoardFragmentTest : AppTest() {

    @Test
    fun noticesTabShowsAdminHomeNotice() {
        signIn()
        val main = start(MainActivity::class.java)
        settle {
            main.requireViewById<RecyclerView>(R.id.listMarket).childCount == 4 &&
                main.requireViewById<ImageCarousel>(R.id.carousel).carouselListener != null
        }
        // The tab with id tab_share_app is the one that shows tvNotice.
        main.requireViewById<View>(R.id.tab_share_app).performClick()
        settle { main.findViewById<TextView>(R.id.tvNotice) != null }
        val notice = main.requireViewById<TextView>(R.id.tvNotice).text.toString()
        assertTrue(notice, notice.contains("Results are declared on time. Withdrawals are paid every day."))
        // The notice must appear as plain text: with no paragraph tag left, the markup was
        // rendered rather than shown raw.
        assertTrue(notice, !notice.contains("<p>"))
    }
}
