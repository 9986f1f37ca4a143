/*
 * Drives the app through its login, home and board screens under Robolectric, with a GameServer
 * started in the same process for the app to call. Robolectric only records each startActivity, so
 * every screen is built from the Intent that the screen before it recorded. Replies reach the
 * screens through the main looper, so waitFor drains that looper before any text is read. The
 * server is stopped whether the login is refused or succeeds.
 */
package game.luckyhundred

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import game.luckyhundred.stub.GameServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * The app's start here, with Robolectric as the host: the game server's stand-in, then the
 * manifest's launcher activity, logged in as -Dplayer with -Dpassword, printing what each screen
 * shows. Run: mvn -q test -Dtest=StartApp [-Dplayer=9000000001 -Dpassword=secret1]
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * Tries up to 250 times with 20 ms sleeps, about five seconds in all. If the condition never
     * holds, it returns without error and the caller reads whatever the screen shows.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            // Runs the tasks queued on the main thread, which is where work posted back to the UI
            // takes effect.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text

    /**
     * setup() takes the activity through create, start and resume, so its startup work has begun
     * by the time get() returns.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    @Test
    fun start() {
        val server = GameServer().start()
        // Gives every media source a 100 ms duration, because ShadowMediaPlayer refuses data
        // sources it has no MediaInfo for.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher activity is the entry screen.
        val login = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        login.findViewById<EditText>(R.id.player_id_et).setText(System.getProperty("player", "9000000001"))
        login.findViewById<EditText>(R.id.password_et).setText(System.getProperty("password", "secret1"))
        login.findViewById<View>(R.id.login_btn).performClick()
        // Either outcome ends the wait: a toast means refusal and a started activity means
        // success. Peeking leaves the Intent queued.
        waitFor { ShadowToast.getLatestToast() != null || shadowOf(login).peekNextStartedActivity() != null }
        // Reading nextStartedActivity removes the recorded Intent from the queue.
        val next = shadowOf(login).nextStartedActivity
        if (next == null) {
            println("Login refused: ${ShadowToast.getTextOfLatestToast()}")
            return server.stop()
        }
        val home = launch(next)
        // The points text filling in shows that the home data has arrived.
        waitFor { home.text(R.id.point_tv).isNotEmpty() }
        val games = home.findViewById<RecyclerView>(R.id.home_list_rv)
        // Every row must already be laid out, since a row that isn't gives a null view holder.
        val rows = (0 until games.adapter!!.itemCount).map {
            val image = games.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.image)
            // createdFromResId is the resource id Robolectric recorded when the drawable was
            // loaded.
            app.resources.getResourceEntryName(shadowOf(image.drawable).createdFromResId)
        }
        println("Home: ${home.text(R.id.welcome_tv)} ${home.text(R.id.user_tv)}, points ${home.text(R.id.point_tv)}, games $rows")
        games.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val board = launch(shadowOf(home).nextStartedActivity)
        // The first of the last five fields being set shows that the board status has loaded.
        waitFor { board.text(R.id.last_1).isNotEmpty() }
        val lastFive = listOf(R.id.last_1, R.id.last_2, R.id.last_3, R.id.last_4, R.id.last_5).map { board.text(it) }
        println(
            "Board: ${board.text(R.id.game_name)} user ${board.text(R.id.user_tv)}, points ${board.text(R.id.point_tv)}, " +
                "last five $lastFive, timer ${board.text(R.id.timer_tv)}, bet ${board.text(R.id.betting_tv)}"
        )
        server.stop()
    }
}
