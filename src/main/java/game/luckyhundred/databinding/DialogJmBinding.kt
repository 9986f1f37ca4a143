/*
 * Views of the jodi dialog from dialog_jm; JmDialog sets title and message from its arguments, and
 * on accept reads number1 as the andar digits, number2 as the bahar digits and amountEt as an
 * integer.
 */
package game.luckyhundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import game.luckyhundred.R

/**
 * View binding of dialog_jm.xml, as view binding generates it: root and one field per view with an id.
 */
class DialogJmBinding private constructor(val root: View) {
    val title: TextView = root.findViewById(R.id.title)
    val messageTv: TextView = root.findViewById(R.id.message_tv)
    val number1: EditText = root.findViewById(R.id.number_1)
    /**
     * Second digits field, passed as the bahar argument of onJmClick.
     */
    val number2: EditText = root.findViewById(R.id.number_2)
    val amountEt: EditText = root.findViewById(R.id.amount_et)
    /**
     * Shows the message when any of the three inputs is blank or the amount is not a whole number.
     */
    val errorTv: TextView = root.findViewById(R.id.error_tv)
    val acceptBtn: Button = root.findViewById(R.id.accept_btn)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            DialogJmBinding(inflater.inflate(R.layout.dialog_jm, parent, attachToParent))
    }
}
