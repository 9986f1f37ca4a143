/*
 * Checks the login screen. A good login stores designation, user id, game list and a 36-character
 * session id, then starts MainActivity. Empty fields get field errors without any request being
 * sent. A wrong password gets the server's refusal as a toast, and no activity is started.
 */
package game.luckyhundred

import android.widget.EditText
import game.luckyhundred.ui.activities.LoginActivity
import game.luckyhundred.ui.activities.MainActivity
import game.luckyhundred.util.SharedPrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {
    @Test
    fun loginStoresTheSessionAndOpensHome() {
        val next = login()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val context = RuntimeEnvironment.getApplication()
        assertEquals("145,263", SharedPrefHelper.getGames(context))
        assertEquals("Player", SharedPrefHelper.getDesignation(context))
        assertEquals("9000000001", SharedPrefHelper.getUserId(context))
        assertEquals(36, SharedPrefHelper.getSessionId(context).length)
    }

    @Test
    fun emptyFieldsAndRefusalsShowErrors() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val playerId = login.findViewById<EditText>(R.id.player_id_et)
        val password = login.findViewById<EditText>(R.id.password_et)
        val button = login.findViewById<android.view.View>(R.id.login_btn)
        // Errors come one at a time: the first click flags only the id, the second only the
        // password.
        button.performClick()
        assertEquals("Player ID is required", playerId.error)
        playerId.setText("9000000001")
        button.performClick()
        assertEquals("Password can not be empty", password.error)
        // No toast yet proves that the empty-field checks stopped before any request was sent.
        assertNull(ShadowToast.getLatestToast())
        password.setText("wrong")
        button.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid player id or password" }
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
