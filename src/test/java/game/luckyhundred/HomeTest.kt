/*
 * Drives the home screen against the server. It covers the points and name shown after login,
 * refresh after a server-side balance change, and the three-row game list. It also covers logout
 * and the transfer, withdrawal and report screens. Server-side effects are checked directly on
 * server.players, while screen effects are awaited through waitUntil because every call is
 * asynchronous.
 */
package game.luckyhundred

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import game.luckyhundred.data.request.BetRequest
import game.luckyhundred.network.ApiClient
import game.luckyhundred.network.ApiService
import game.luckyhundred.ui.activities.LoginActivity
import game.luckyhundred.ui.activities.LuckyActivity
import game.luckyhundred.ui.activities.MainActivity
import game.luckyhundred.ui.fragments.home.HomeItemModel
import game.luckyhundred.util.SharedPrefHelper
import game.luckyhundred.util.Utils
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun homeShowsPointsAndRefreshAsksAgain() {
        val home = home()
        assertEquals("10000", home.text(R.id.point_tv))
        assertEquals("Ravi", home.text(R.id.user_tv))
        assertEquals("Player", home.text(R.id.welcome_tv))
        // The balance is changed on the server only, so the new 7000 can appear only if refresh
        // asks the server again.
        server.players.getValue("9000000001").balance = 7000
        home.click(R.id.refresh_iv)
        waitUntil { home.text(R.id.point_tv) == "7000" }
    }

    @Test
    fun gameListOpensTheBoard() {
        val home = home()
        val list = home.findViewById<RecyclerView>(R.id.home_list_rv)
        // Three rows; row 1 must carry game id 263 to the board and also finish the home screen.
        assertEquals(3, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(LuckyActivity::class.java.name, next.component!!.className)
        assertEquals(263, (next.getSerializableExtra("game") as HomeItemModel).id)
        assertTrue(home.isFinishing)
    }

    @Test
    fun homeLeftBeforeItsPointsFailStillSaysSo() {
        val intent = login()
        // The port is held by a socket that never answers and is closed when use ends, so the home
        // screen's calls made in between can't succeed. The row click and the destroy both happen
        // inside that window.
        ServerSocket(0).use {
            System.setProperty("luckyhundred.server", "http://localhost:${it.localPort}/")
            val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            home.get().findViewById<RecyclerView>(R.id.home_list_rv).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            home.pause().stop().destroy()
        }
        // The failure message must still appear even though the activity was destroyed before its
        // reply came.
        waitUntil { ShadowToast.getTextOfLatestToast() == RuntimeEnvironment.getApplication().getString(R.string.api_failed) }
    }

    @Test
    fun logoutClearsTheSessionAndTheServerThenAnswersLou() {
        val home = home()
        home.click(R.id.logout_btn)
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Checked right after the click with no wait, so the stored session id must be cleared
        // synchronously.
        assertEquals("", SharedPrefHelper.getSessionId(RuntimeEnvironment.getApplication()))
        // A fresh home screen started afterwards has to send the player back to login and finish
        // itself.
        val again = start(android.content.Intent(), MainActivity::class.java)
        waitUntil { shadowOf(again).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        assertTrue(again.isFinishing)
    }

    private fun MainActivity.fill(vararg fields: Pair<Int, String>) {
        // Idling first lets a just-clicked fragment transaction commit, so the fields exist before
        // setText.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        fields.forEach { (id, value) -> findViewById<EditText>(id).setText(value) }
    }

    @Test
    fun transferMovesPointsAndBackShowsThem() {
        val home = home()
        home.click(R.id.transfer_tv)
        // Only the amount is filled, so the first tap stops at the missing id; the null latest
        // toast confirms no request went out.
        home.fill(R.id.amount_et to "2500")
        home.click(R.id.transfer_btn)
        assertEquals("Player ID is required", home.findViewById<EditText>(R.id.to_id_et).error)
        assertNull(ShadowToast.getLatestToast())
        home.fill(R.id.to_id_et to "9000000002")
        home.click(R.id.transfer_btn)
        // The toast text is the server's own message, passed through MessageCallback.
        waitUntil { ShadowToast.getTextOfLatestToast() == "2500 transferred to 9000000002" }
        assertEquals(7500, server.players.getValue("9000000002").balance)
        // The sender started at 10000, so after sending 2500 the home screen that back returns to
        // must read 7500.
        home.onBackPressed()
        waitUntil { home.findViewById<TextView?>(R.id.point_tv)?.text == "7500" }
    }

    @Test
    fun withdrawalTakesPoints() {
        val home = home()
        home.click(R.id.withdrawal_tv)
        // With no fields given, fill only idles, so the withdrawal form is committed before its
        // button is looked up.
        home.fill()
        home.click(R.id.make_btn)
        assertEquals("Amount is required", home.findViewById<EditText>(R.id.amount_et).error)
        home.fill(R.id.amount_et to "1000")
        home.click(R.id.make_btn)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Withdrawal of 1000 accepted" }
        // 10000 minus the 1000 withdrawn.
        assertEquals(9000, server.players.getValue("9000000001").balance)
    }

    @Test
    fun reportListsTheTickets() {
        val home = home()
        // A stake string of 120 comma-separated amounts, 5 in the first and 0 in the rest.
        val bet = BetRequest("Player", "5," + "0,".repeat(119), "1", "263")
        // execute runs synchronously on the test thread, so the ticket exists before the report
        // screen is opened.
        ApiClient.buildService(ApiService::class.java).submitBet(Utils.getHeaderMap(home), bet).execute()
        // Row 2 of the home list opens the report screen.
        home.findViewById<RecyclerView>(R.id.home_list_rv).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val report = home.findViewById<ListView>(R.id.report)
        waitUntil { report.adapter != null }
        assertEquals("Token 1  Game 263  Round 1  Bet 5  Win 0", report.adapter.getItem(0))
    }
}
