/*
 * A DialogFragment whose title and message come from its arguments and whose accept button checks
 * the inputs, reports them through CmListener and closes. The listener is set only by newInstance,
 * so the dialog must be created through it before it is shown.
 */
package game.luckyhundred.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import game.luckyhundred.databinding.DialogCmBinding
import game.luckyhundred.ui.interfaces.CmListener

/**
 * Argument keys shared with JmDialog, which reads the same title and message.
 */
const val ARG_TITLE = "title"
const val ARG_MESSAGE = "message"

/**
 * Combine: takes digits, an amount and whether pairs of one digit (11, 22, ...) count, and hands
 * them to the listener.
 */
class CmDialog : DialogFragment() {
    private lateinit var listener: CmListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCmBinding.inflate(inflater, container, false)
        binding.title.text = requireArguments().getString(ARG_TITLE)
        binding.messageTv.text = requireArguments().getString(ARG_MESSAGE)
        binding.acceptBtn.setOnClickListener {
            val digits = binding.number1.text.toString()
            // toIntOrNull gives null for blank, non-numeric or out-of-Int input, such as "12a" or
            // "99999999999".
            val amount = binding.amountEt.text.toString().toIntOrNull()
            // The digits are passed on as typed and only checked for being non-empty; the dialog
            // stays open while any input is missing.
            if (digits.isEmpty() || amount == null) {
                binding.errorTv.text = "Enter digits and amount"
            } else {
                listener.onCmClick(digits, amount, binding.selfCheck.isChecked)
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, message: String, listener: CmListener) =
            CmDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                }
                // The listener is kept in a field, not in the arguments Bundle.
                this.listener = listener
            }
    }
}
