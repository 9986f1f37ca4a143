package game.luckyhundred

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import game.luckyhundred.ui.activities.LoginActivity
import game.luckyhundred.ui.activities.LuckyActivity
import game.luckyhundred.ui.activities.MainActivity
import game.luckyhundred.ui.fragments.home.HomeItemModel
import game.luckyhundred.util.SharedPrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {
    private fun home(): MainActivity {
        val home = start(login(), MainActivity::class.java)
        waitUntil { home.findViewById<TextView>(R.id.point_tv).text == "10000" }
        return home
    }

    @Test
    fun homeShowsPointsAndRefreshAsksAgain() {
        val home = home()
        assertEquals("Ravi", home.findViewById<TextView>(R.id.user_tv).text)
        assertEquals("Player", home.findViewById<TextView>(R.id.welcome_tv).text)
        server.players.getValue("9000000001").balance = 7000
        home.findViewById<android.view.View>(R.id.refresh_iv).performClick()
        waitUntil { home.findViewById<TextView>(R.id.point_tv).text == "7000" }
    }

    @Test
    fun gameListOpensTheBoard() {
        val home = home()
        val list = home.findViewById<RecyclerView>(R.id.home_list_rv)
        assertEquals(3, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(LuckyActivity::class.java.name, next.component!!.className)
        assertEquals(263, (next.getSerializableExtra("game") as HomeItemModel).id)
        assertTrue(home.isFinishing)
    }

    @Test
    fun logoutClearsTheSessionAndTheServerThenAnswersLou() {
        val home = home()
        home.findViewById<android.view.View>(R.id.logout_btn).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals("", SharedPrefHelper.getSessionId(RuntimeEnvironment.getApplication()))
        val again = start(android.content.Intent(), MainActivity::class.java)
        waitUntil { shadowOf(again).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        assertTrue(again.isFinishing)
    }
}
