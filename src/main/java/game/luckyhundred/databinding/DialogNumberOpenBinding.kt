/*
 * Binds dialog_number_open: a title, a number shown read-only in a TextView, and an accept button,
 * each found once by id when the binding is constructed.
 */
package game.luckyhundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import game.luckyhundred.R

/**
 * View binding of dialog_number_open.xml, as view binding generates it: root and one field per view with an id.
 */
class DialogNumberOpenBinding private constructor(val root: View) {
    val title: TextView = root.findViewById(R.id.title)
    /**
     * Unlike the jodi and combine dialogs, number1 here is a TextView, so it displays a number
     * rather than taking one.
     */
    val number1: TextView = root.findViewById(R.id.number_1)
    val acceptBtn: Button = root.findViewById(R.id.accept_btn)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            DialogNumberOpenBinding(inflater.inflate(R.layout.dialog_number_open, parent, attachToParent))
    }
}
