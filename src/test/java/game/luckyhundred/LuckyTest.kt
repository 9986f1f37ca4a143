/*
 * Exercises the betting board against the server. It covers how status fills the board, how coin
 * choice and taps move points into the bet, undo and cancel, and the Jm and Cm dialogs. It also
 * covers submitting a bet and printing its ticket to a bonded Bluetooth device, a timed round that
 * closes betting and opens a number, taking a win, and leaving the board. Round time is driven by
 * idleFor, which advances Robolectric's clock that the server also follows, while waitUntil lets
 * the real HTTP replies arrive.
 */
package game.luckyhundred

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import game.luckyhundred.data.models.BettingModel
import game.luckyhundred.ui.activities.LoginActivity
import game.luckyhundred.ui.activities.LuckyActivity
import game.luckyhundred.ui.activities.MainActivity
import game.luckyhundred.ui.activities.PrintBluetooth4
import game.luckyhundred.ui.activities.ViewBettingActivity
import game.luckyhundred.util.SharedPrefHelper
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class LuckyTest : AppTest() {
    /**
     * Replaced on every open, so a test that opens twice works with the second board afterwards.
     */
    private lateinit var board: LuckyActivity
    private lateinit var controller: ActivityController<LuckyActivity>

    /**
     * Logs in and opens the home screen's game in that row: 0 is RBL (145), 1 Faridabad (263).
     * Without beforeBoard it waits for the board's status; beforeBoard runs before the board opens.
     */
    private fun open(row: Int, beforeBoard: (() -> Unit)? = null) {
        val home = home()
        home.findViewById<RecyclerView>(R.id.home_list_rv).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // Runs after the home click but before the board is built, so a changed server address or
        // session applies to the board's very first requests.
        beforeBoard?.invoke()
        controller = Robolectric.buildActivity(LuckyActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        board = controller.get()
        // Text in either the last-five strip or the timer means the status reply has arrived;
        // which of the two fills depends on the game.
        if (beforeBoard == null) waitUntil { text(R.id.last_1).isNotEmpty() || text(R.id.timer_tv).isNotEmpty() }
    }

    private fun text(id: Int) = board.findViewById<TextView>(id).text.toString()
    private fun click(id: Int) = board.findViewById<View>(id).performClick()
    private fun tap(slot: Int) = board.findViewById<GridView>(R.id.game_grid).performItemClick(null, slot, 0)
    private fun amount(slot: Int) = (board.findViewById<GridView>(R.id.game_grid).adapter.getItem(slot) as BettingModel).amount
    /**
     * Advances the looper's clock and fires every timer that falls within that span.
     */
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    private fun app(): Context = RuntimeEnvironment.getApplication()
    private fun dialog(tag: String) = board.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun statusFillsTheBoard() {
        open(1)
        // Faridabad's board shows 500000 points, not the 10000 the home screen shows.
        assertEquals("500000", text(R.id.point_tv))
        assertEquals("Faridabad", text(R.id.game_name))
        assertEquals("Player", text(R.id.welcome_tv))
        assertEquals("9000000001", text(R.id.user_tv))
        listOf(R.id.last_1, R.id.last_2, R.id.last_3, R.id.last_4, R.id.last_5).forEach {
            // Each last-five cell must hold exactly two digits.
            assertTrue(text(it).matches(Regex("\\d\\d")))
        }
        open(0)
        assertEquals("10000", text(R.id.point_tv))
        // Game 145 is timed, and its board starts at a full minute with the progress bar showing.
        assertEquals("01:00", text(R.id.timer_tv))
        assertEquals(View.VISIBLE, board.findViewById<View>(R.id.time_progress).visibility)
    }

    @Test
    fun coinsAndTapsMovePointsToTheBet() {
        open(1)
        click(R.id.coin_50_bg)
        // The selected coin shows its glow drawable, while the other coins keep their plain ones.
        val coin = { id: Int -> shadowOf(board.findViewById<ImageView>(id).drawable).createdFromResId }
        assertEquals(R.drawable.coin_glow_50, coin(R.id.coin_50_bg))
        assertEquals(R.drawable.coin_1, coin(R.id.coin_1_bg))
        tap(5)
        tap(5)
        // Two taps with the 50 coin stack on slot 5: 50 + 50 = 100, leaving 500000 − 100 = 499900.
        assertEquals(100, amount(5))
        assertEquals("100", text(R.id.betting_tv))
        assertEquals("499900", text(R.id.point_tv))
    }

    @Test
    fun boardRefusesTapsWithoutPointsOrTime() {
        // A 3000 balance against the 5000 coin makes the first tap fail the points check.
        server.players.getValue("9000000001").balance = 3000
        open(0)
        click(R.id.coin_5000_bg)
        tap(0)
        assertEquals("Insufficient point, Please deposit.", text(R.id.message_tv))
        // An address nothing listens on makes the second board's status fail, so that board never
        // gets betting time.
        open(0) { System.setProperty("luckyhundred.server", "http://localhost:1/") }
        tap(0)
        assertEquals("Betting time over.", text(R.id.message_tv))
    }

    @Test
    fun undoRemovesTheLastSlotAndCancelRefundsAll() {
        open(1)
        click(R.id.coin_10_bg)
        tap(0)
        tap(0)
        click(R.id.coin_1_bg)
        tap(1)
        // Slot 0 got 10 twice and slot 1 got 1; undo clears only slot 1, leaving 20, and then
        // disables itself.
        click(R.id.print_betting)
        assertEquals(0, amount(1))
        assertEquals("20", text(R.id.betting_tv))
        assertFalse(board.findViewById<View>(R.id.print_betting).isEnabled)
        // Cancel refunds everything, bringing the points back to 500000.
        click(R.id.bet_cancel_tv)
        assertEquals(0, amount(0))
        assertEquals("0", text(R.id.betting_tv))
        assertEquals("500000", text(R.id.point_tv))
    }

    private fun fill(tag: String, vararg fields: Pair<Int, String>) {
        // Idling lets the dialog's view exist before the fields are filled and accept is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog(tag)!!.requireView()
        fields.forEach { (id, value) -> view.findViewById<EditText>(id).setText(value) }
        view.findViewById<View>(R.id.accept_btn).performClick()
    }

    @Test
    fun jodiAndCombineFillTheirSlots() {
        open(1)
        click(R.id.jm_btn)
        // An empty first field keeps the dialog open with an error.
        fill("JmDialog", R.id.number_1 to "", R.id.amount_et to "10")
        assertEquals("Enter andar digits, bahar digits and amount", dialog("JmDialog")!!.requireView().findViewById<TextView>(R.id.error_tv).text)
        // The same dialog still holds amount 10; andar 10 and bahar 05 put 10 into slots 4, 9, 14
        // and 99.
        fill("JmDialog", R.id.number_1 to "10", R.id.number_2 to "05")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dialog("JmDialog"))
        assertEquals(listOf(4, 9, 14, 99), (0..119).filter { amount(it) == 10 })
        click(R.id.cm_btn)
        shadowOf(Looper.getMainLooper()).idle()
        // self_check is ticked first; digits 123 at 5 each then fill nine slots, 9 × 5 = 45.
        dialog("CmDialog")!!.requireView().findViewById<View>(R.id.self_check).performClick()
        fill("CmDialog", R.id.number_1 to "123", R.id.amount_et to "5")
        assertEquals(listOf(10, 11, 12, 20, 21, 22, 30, 31, 32), (0..119).filter { amount(it) == 5 })
        click(R.id.cm_btn)
        // 300000 is more than the remaining points, so the bet is refused and the total stays at
        // 40 + 45 = 85.
        fill("CmDialog", R.id.number_1 to "45", R.id.amount_et to "300000")
        assertEquals("Insufficient points for Combine bet", ShadowToast.getTextOfLatestToast())
        assertEquals("85", text(R.id.betting_tv))
    }

    @Test
    fun submitSendsTheBetAndPrintsTheTicket() {
        val bluetooth = (app().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val printer = bluetooth.getRemoteDevice("00:11:22:33:44:55")
        // The printing code looks among bonded devices, so bonding this one gives it a printer
        // whose socket output the test can read back.
        shadowOf(bluetooth).setBondedDevices(setOf(printer))
        open(0)
        click(R.id.coin_10_bg)
        tap(6)
        click(R.id.coin_50_bg)
        // Coin 10 on slot 6 and coin 50 on slot 100 make a 60-point bet, which the ticket lists as
        // "07" and "A1".
        tap(100)
        click(R.id.bet_ok_tv)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Bet of 60 placed, token 1" }
        // 10000 − 60 = 9940 on the server once the bet is submitted.
        assertEquals(9940, server.players.getValue("9000000001").balance)
        tap(7)
        // Once the bet is submitted, the board refuses any further taps.
        assertEquals("Betting already submitted", text(R.id.message_tv))
        val sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).outputStreamSink
        // Reads back the bytes the app wrote to the printer's socket.
        waitUntil { sink.available() > 0 }
        val ticket = String(ByteArray(sink.available()).also { sink.read(it) })
        assertTrue(ticket, ticket.startsWith("RBL\nUser: 9000000001\nToken: 1\n"))
        assertTrue(ticket, ticket.contains("07  10\nA1  50\nTotal: 60\n"))
        // Two seconds of looper time later, the board shows the server's 9940 and a zero bet.
        idleFor(2)
        waitUntil { text(R.id.point_tv) == "9940" }
        assertEquals("0", text(R.id.betting_tv))
    }

    @Test
    fun boardLeftBeforeItsResetStartsNoTimer() {
        open(0)
        tap(0)
        click(R.id.bet_ok_tv)
        waitUntil { text(R.id.message_tv) == "Bet of 1 placed, token 1" }
        // The board is destroyed after submitting but before its two-second refresh runs.
        controller.pause().stop().destroy()
        idleFor(2)
        // Once the refresh reply has hidden the progress, three more seconds must leave the timer
        // unchanged, which proves no countdown started on the destroyed board.
        waitUntil { board.findViewById<View>(R.id.progress).visibility == View.GONE }
        val left = text(R.id.timer_tv)
        idleFor(3)
        assertEquals(left, text(R.id.timer_tv))
    }

    @Test
    fun ticketWithoutPrinterSaysSo() {
        // No device is bonded in this test, so printing only shows a toast.
        PrintBluetooth4().printBetting(app(), "RBL", "9000000001", "1", "now", emptyList(), 0)
        assertEquals("No paired printer found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun viewBettingShowsTheBetSlots() {
        open(1)
        tap(41)
        click(R.id.view_betting)
        val view = start(shadowOf(board).nextStartedActivity, ViewBettingActivity::class.java)
        assertEquals("Faridabad", view.findViewById<TextView>(R.id.game_name).text)
        val grid = view.findViewById<GridView>(R.id.view_bet_grid)
        // A single tap on slot 41 stakes 1 point and is listed as BettingModel(41, 1, "42").
        assertEquals(listOf(BettingModel(41, 1, "42")), (0 until grid.count).map { grid.adapter.getItem(it) })
    }

    @Test
    fun timedRoundClosesBettingThenShowsTheOpenNumber() {
        open(0)
        tap(0)
        click(R.id.jm_btn)
        // After 55 seconds betting closes: open dialogs go away, buttons are disabled, and the
        // unsubmitted bet is refunded to 10000.
        idleFor(55)
        assertNull(dialog("JmDialog"))
        assertFalse(board.findViewById<View>(R.id.jm_btn).isEnabled)
        assertEquals("0", text(R.id.betting_tv))
        assertEquals("10000", text(R.id.point_tv))
        tap(0)
        assertEquals("Game Over, Please bet in next round.", text(R.id.message_tv))
        // The server's next draw is fixed so the dialog's number is known in advance.
        server.nextDraw = 42
        // Five more seconds complete the 60 seconds the timer started with.
        idleFor(5)
        waitUntil { dialog("NumberOpenDialog") != null }
        val open = dialog("NumberOpenDialog")!!.requireView()
        assertEquals("42", open.findViewById<TextView>(R.id.number_1).text)
        open.findViewById<View>(R.id.accept_btn).performClick()
        assertEquals("42", text(R.id.last_1))
        // After accept, 42 heads the strip and the next round's timer reads 00:59.
        assertEquals("00:59", text(R.id.timer_tv))
    }

    @Test
    fun winningIsShownAndTaken() {
        open(0)
        click(R.id.coin_10_bg)
        tap(6)
        click(R.id.bet_ok_tv)
        waitUntil { text(R.id.message_tv) == "Bet of 10 placed, token 1" }
        // A bet of 10 on slot 6 with a draw of 7 pays 900.00, and 9990 + 900 = 10890 once the win
        // is taken.
        server.nextDraw = 7
        idleFor(2)
        waitUntil { text(R.id.point_tv) == "9990" }
        // Together with the two seconds above, this runs past the 60-second round.
        idleFor(59)
        waitUntil { dialog("WinningDialog") != null }
        val win = dialog("WinningDialog")!!.requireView()
        assertEquals("900.00", win.findViewById<TextView>(R.id.text_amount).text)
        win.findViewById<View>(R.id.take_btn).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Win Collected" }
        assertEquals(10890, server.players.getValue("9000000001").balance)
        idleFor(2)
        waitUntil { text(R.id.point_tv) == "10890" }
    }

    @Test
    fun staleSessionAndBackLeaveTheBoard() {
        open(1)
        // Back from the board starts the home screen.
        board.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(board).nextStartedActivity.component!!.className)
        // A session the server doesn't know sends the board to login and finishes it.
        open(1) { SharedPrefHelper.setSessionId(app(), "stale") }
        waitUntil { board.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(board).nextStartedActivity.component!!.className)
    }
}
