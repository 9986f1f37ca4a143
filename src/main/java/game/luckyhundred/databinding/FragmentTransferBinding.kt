/*
 * Binds the transfer form: a field for the receiving id, an amount field and transferBtn, all
 * found once when the binding is built.
 */
package game.luckyhundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import game.luckyhundred.R

/**
 * View binding of fragment_transfer.xml, as view binding generates it: root and one field per view with an id.
 */
class FragmentTransferBinding private constructor(val root: View) {
    val toIdEt: EditText = root.findViewById(R.id.to_id_et)
    /**
     * The amount comes as text, and TransferRequest keeps amount as a String too, so no parsing is
     * needed to build the request.
     */
    val amountEt: EditText = root.findViewById(R.id.amount_et)
    val transferBtn: Button = root.findViewById(R.id.transfer_btn)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            FragmentTransferBinding(inflater.inflate(R.layout.fragment_transfer, parent, attachToParent))
    }
}
