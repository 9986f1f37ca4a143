/*
 * Views of the combine dialog, found once when the binding is built from dialog_cm; CmDialog fills
 * title and messageTv from its arguments, reads number1, amountEt and selfCheck on accept, and
 * writes to errorTv when input is missing.
 */
package game.luckyhundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import game.luckyhundred.R

/**
 * View binding of dialog_cm.xml, as view binding generates it: root and one field per view with an id.
 */
class DialogCmBinding private constructor(val root: View) {
    val title: TextView = root.findViewById(R.id.title)
    val messageTv: TextView = root.findViewById(R.id.message_tv)
    val number1: EditText = root.findViewById(R.id.number_1)
    val amountEt: EditText = root.findViewById(R.id.amount_et)
    /**
     * Its checked state is passed as the third argument of onCmClick.
     */
    val selfCheck: CheckBox = root.findViewById(R.id.self_check)
    /**
     * Stays empty until an accept with blank digits or an amount that is not a whole number.
     */
    val errorTv: TextView = root.findViewById(R.id.error_tv)
    val acceptBtn: Button = root.findViewById(R.id.accept_btn)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            DialogCmBinding(inflater.inflate(R.layout.dialog_cm, parent, attachToParent))
    }
}
