package official.khaiwal.android.ui.home

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import official.khaiwal.android.AppTest
import official.khaiwal.android.MainActivity
import official.khaiwal.android.R
import official.khaiwal.android.services.admin.ProfileRepo
import official.khaiwal.android.services.bannerImage.BannerImagesRepo
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.starline.SpecialGameActivity
import official.khaiwal.android.utils.Constants
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Real bitmaps and text widths: the banner's pixels, and whether a market card's texts fit. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFragmentTest : AppTest() {

    @Test
    fun homeShowsAdminProfileBannersMarketsAndOpensStarlineAndBidHistory() {
        signIn()
        api.member("1")!!.balance = 4321
        val main = start(MainActivity::class.java)
        val markets = main.requireViewById<RecyclerView>(R.id.listMarket)
        val carousel = main.requireViewById<ImageCarousel>(R.id.carousel)
        settle { markets.childCount == 4 && carousel.carouselListener != null }

        assertEquals("9000000001", main.requireViewById<TextView>(R.id.tv1).text.toString())
        assertEquals(4321, SharedData.profileDetails?.member_wallet_balance)
        val wallet = main.requireViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_amount)
        assertEquals("₹4321", wallet.title.toString())
        val names = (0 until 4).map { markets.getChildAt(it).requireViewById<TextView>(R.id.tvTitle).text.toString() }
        assertEquals(listOf("Disawar", "Faridabad", "Gaziabad", "Gali"), names)
        (0 until 4).forEach { assertCardShows(markets.getChildAt(it)) }

        // The first banner's image, from the stand-in server (the carousel comes back to it after the second).
        val slide = carousel.getChildAt(0) as ImageView
        fun shownColour() = (slide.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0)
        settle { shownColour() == 0xFFE65100.toInt() }
        assertEquals(0xFFE65100.toInt(), shownColour())

        // Two banners take turns; only the second has a link, so one of two taps a slide apart opens it.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        val opened = (1..2).mapNotNull {
            carousel.getChildAt(0).performClick()
            val url = app.nextStartedActivity?.dataString
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
            url
        }
        assertEquals(listOf("https://example.com/offer"), opened)

        main.requireViewById<View>(R.id.ll2).performClick()
        assertEquals(SpecialGameActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals(Constants.SpecialGameType.STARTLINE, SharedData.specialGameType)

        main.requireViewById<View>(R.id.tvAction2).performClick()
        assertShowsHistory(nextStarted(), Constants.HistoryType.DELHI_BID)
    }

    /** A failed profile request keeps the cached profile and asks for no markets; answers that come after the member left Home are dropped. */
    @Test
    fun failedProfileAndAnswersAfterLeavingHome() {
        signIn()
        networkFails("membeProfileDetails.php")
        val main = start(MainActivity::class.java)
        settle()
        assertEquals(5000, SharedData.profileDetails?.member_wallet_balance)
        assertNull(main.requireViewById<RecyclerView>(R.id.listMarket).adapter)

        server.answers.clear()
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as HomeFragment
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.tab_share_app
        main.supportFragmentManager.executePendingTransactions()
        // The answers to a profile and a banner request that Home made just before it was left.
        ProfileRepo.getProfileDetails("1", home)
        BannerImagesRepo.getBannerImageDetails(home)
        settle()
        assertEquals(5000, SharedData.profileDetails?.member_wallet_balance)
    }
}
