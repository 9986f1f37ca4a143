/*
 * Binds dialog_winning: three text views for the congratulation, the won line and the amount, plus
 * a take button, all looked up when the binding is built.
 */
package game.luckyhundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import game.luckyhundred.R

/**
 * View binding of dialog_winning.xml, as view binding generates it: root and one field per view with an id.
 */
class DialogWinningBinding private constructor(val root: View) {
    val textCongratulation: TextView = root.findViewById(R.id.text_congratulation)
    val textYouWon: TextView = root.findViewById(R.id.text_you_won)
    val textAmount: TextView = root.findViewById(R.id.text_amount)
    val takeBtn: Button = root.findViewById(R.id.take_btn)

    /**
     * inflate is the only way to get a binding, since the constructor is private.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            DialogWinningBinding(inflater.inflate(R.layout.dialog_winning, parent, attachToParent))
    }
}
