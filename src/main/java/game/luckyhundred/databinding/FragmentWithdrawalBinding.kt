/*
 * Binds the withdrawal form, an amount field and makeBtn, found by id once at construction from
 * fragment_withdrawal.
 */
package game.luckyhundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import game.luckyhundred.R

/**
 * View binding of fragment_withdrawal.xml, as view binding generates it: root and one field per view with an id.
 */
class FragmentWithdrawalBinding private constructor(val root: View) {
    /**
     * Text read here fits WithdrawalRequest.amount, which is also a String.
     */
    val amountEt: EditText = root.findViewById(R.id.amount_et)
    val makeBtn: Button = root.findViewById(R.id.make_btn)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            FragmentWithdrawalBinding(inflater.inflate(R.layout.fragment_withdrawal, parent, attachToParent))
    }
}
