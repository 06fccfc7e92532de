/*
 * Checks which play screen and "gameType" each button of the game list starts, first for a
 * Starline market and then for a Delhi market. pickMarket chooses a market row in
 * SpecialGameActivity and returns the intent it launched. taps replays that intent once per
 * button, because each tap finishes the list, and collects what each one started.
 */
package official.khaiwal.android.ui.game

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import official.khaiwal.android.AppTest
import official.khaiwal.android.R
import official.khaiwal.android.services.common.SharedData
import official.khaiwal.android.ui.delhi.PlayDelhiGames
import official.khaiwal.android.ui.starline.SpecialGameActivity
import official.khaiwal.android.utils.Constants.SpecialGameType
import org.junit.Assert.assertEquals
import org.junit.Test

class GameListActivityTest : AppTest() {

    /** Opens SpecialGameActivity of [type] and taps the play control [playId] of market row [row]. */
    private fun pickMarket(type: SpecialGameType, row: Int, playId: Int): Intent {
        // SpecialGameActivity lists Starline or Delhi markets according to this shared value, so
        // it is set before start.
        SharedData.specialGameType = type
        val special = start(SpecialGameActivity::class.java)
        val markets = special.requireViewById<RecyclerView>(R.id.listMarket)
        settle { markets.childCount == 4 }
        markets.getChildAt(row).requireViewById<View>(playId).performClick()
        // The intent is checked to target GameListActivity before it is reused to open that
        // screen.
        return nextStarted()!!.also { assertEquals(GameListActivity::class.java.name, it.component?.className) }
    }

    /** For each button id, a fresh game list (a tap finishes it): the screen started and its "gameType". */
    private fun taps(intent: Intent, vararg ids: Int) = ids.map { id ->
        start(GameListActivity::class.java, intent).requireViewById<View>(id).performClick()
        // Returns pairs of the started class name and its "gameType" extra, in the order of the
        // ids.
        nextStarted()!!.let { it.component?.className to it.getStringExtra("gameType") }
    }

    @Test
    fun buttonsOpenPlayScreenWithGameType() {
        signIn()
        val starline = pickMarket(SpecialGameType.STARTLINE, 2, R.id.llPlay)
        assertEquals("3", SharedData.selectedStarLineMarket?.market_id)
        val list = start(GameListActivity::class.java, starline)
        assertEquals("Starline 09:00 PM", list.requireViewById<TextView>(R.id.tvNavTitle).text.toString())
        // On Starline the JDD button is hidden but keeps its space, while HSS takes no space at
        // all.
        assertEquals(View.INVISIBLE, list.requireViewById<View>(R.id.imgBtnJDD).visibility)
        assertEquals(View.GONE, list.requireViewById<View>(R.id.imgBtnHSS).visibility)
        val play = PlayGameActivity::class.java.name
        assertEquals(
            listOf(play to "SINGLE_DIGIT", play to "SINGLE_PANA", play to "DOUBLE_PANA", play to "TRIPLE_PANA"),
            taps(starline, R.id.imgBtnSDTmp, R.id.imgBtnSPP, R.id.imgBtnDPP, R.id.imgBtnTPP)
        )

        val delhi = pickMarket(SpecialGameType.DELHI, 3, R.id.imgBtnPlay)
        assertEquals("Gali", SharedData.selectedDelhiMarket?.marketName)
        // Delhi markets hide the triple pana button.
        assertEquals(View.INVISIBLE, start(GameListActivity::class.java, delhi).requireViewById<View>(R.id.imgBtnTPP).visibility)
        val playDelhi = PlayDelhiGames::class.java.name
        // The same three buttons that start Starline digit and pana games start Jodi, left digit
        // and right digit games on a Delhi market.
        assertEquals(
            listOf(playDelhi to "JODI", playDelhi to "LEFT_DIGIT", playDelhi to "RIGHT_DIGIT"),
            taps(delhi, R.id.imgBtnSDTmp, R.id.imgBtnSPP, R.id.imgBtnDPP)
        )
    }
}
