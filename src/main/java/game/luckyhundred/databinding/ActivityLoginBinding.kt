/*
 * Looks up the login screen's views once, at construction, from the inflated activity_login
 * layout; LoginActivity reads the id and password fields and sets the button's click listener.
 */
package game.luckyhundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import game.luckyhundred.R

/**
 * View binding of activity_login.xml, as view binding generates it: root and one field per view with an id.
 */
class ActivityLoginBinding private constructor(val root: View) {
    val playerIdEt: EditText = root.findViewById(R.id.player_id_et)
    val passwordEt: EditText = root.findViewById(R.id.password_et)
    val loginBtn: Button = root.findViewById(R.id.login_btn)

    companion object {
        // With the defaults, root has no parent and is not attached, so it is ready to pass to
        // setContentView.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            ActivityLoginBinding(inflater.inflate(R.layout.activity_login, parent, attachToParent))
    }
}
