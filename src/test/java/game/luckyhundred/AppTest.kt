/*
 * Base class for the Robolectric tests. It starts a GameServer before each test, points the app at
 * that server through a system property, and stops the server afterwards. Its helpers drive the
 * real activities through login and home, pumping the main looper until the server replies have
 * landed. Subclasses read or seed balances through the public server field.
 */
package game.luckyhundred

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.widget.EditText
import android.widget.TextView
import game.luckyhundred.stub.GameServer
import game.luckyhundred.ui.activities.LoginActivity
import game.luckyhundred.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Each test gets its own game server stand-in, on a free port that the app's server setting names,
 * with its clock on the host's clock so that a test can run a round by idling the main looper.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: GameServer

    @Before
    fun startServer() {
        server = GameServer(0, 60, SystemClock::elapsedRealtime).start()
        // Set before any activity starts. A test that changes the property later affects only the
        // calls made after the change.
        System.setProperty("luckyhundred.server", "http://localhost:${server.port}/")
        // Gives every media source a 100 ms duration with no preparation delay, so playing a sound
        // under Robolectric's MediaPlayer doesn't fail for lack of media info.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until the condition holds, as server replies arrive. */
    fun waitUntil(condition: () -> Boolean) {
        // At most 250 rounds of an idle plus a 20 ms sleep, about five seconds in all, before the
        // test fails.
        repeat(250) {
            // Idling runs the callbacks the network threads have posted, then the condition is
            // checked; the sleep gives the real HTTP calls time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /** Logs in on the launcher's screen and answers the activity it starts. */
    fun login(player: String = "9000000001", password: String = "secret1"): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.player_id_et).setText(player)
        login.findViewById<EditText>(R.id.password_et).setText(password)
        login.findViewById<android.view.View>(R.id.login_btn).performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is captured once into next.
        waitUntil { next = shadowOf(login).nextStartedActivity; next != null }
        return next!!
    }

    /** Logs in and opens the home screen once it shows the points. */
    fun home(): MainActivity {
        val home = start(login(), MainActivity::class.java)
        // Text in point_tv means the points reply has already been shown, so callers can read the
        // screen straight away.
        waitUntil { home.findViewById<TextView>(R.id.point_tv).text.isNotEmpty() }
        return home
    }

    fun <T : Activity> start(intent: Intent, type: Class<T>): T =
        Robolectric.buildActivity(type, intent).setup().get()
}
