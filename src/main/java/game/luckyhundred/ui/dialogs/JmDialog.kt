/*
 * Same shape as the combine dialog and uses the same ARG_TITLE and ARG_MESSAGE keys: the arguments
 * supply title and message, and accept checks the inputs, calls JmListener.onJmClick, then
 * dismisses. Create it only through newInstance, which sets the lateinit listener before show.
 */
package game.luckyhundred.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import game.luckyhundred.databinding.DialogJmBinding
import game.luckyhundred.ui.interfaces.JmListener

/**
 * Jodi: takes the andar digits, the bahar digits and an amount, and hands them to the listener.
 */
class JmDialog : DialogFragment() {
    private lateinit var listener: JmListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogJmBinding.inflate(inflater, container, false)
        binding.title.text = requireArguments().getString(ARG_TITLE)
        binding.messageTv.text = requireArguments().getString(ARG_MESSAGE)
        binding.acceptBtn.setOnClickListener {
            val andar = binding.number1.text.toString()
            val bahar = binding.number2.text.toString()
            // A null amount covers blank, non-numeric and out-of-Int text; for example "50" gives
            // 50 and "5.0" gives null.
            val amount = binding.amountEt.text.toString().toIntOrNull()
            // All three checks share one error message, and the dialog stays open until every
            // field passes.
            if (andar.isEmpty() || bahar.isEmpty() || amount == null) {
                binding.errorTv.text = "Enter andar digits, bahar digits and amount"
            } else {
                // andar and bahar are passed on as the raw typed strings, in that order.
                listener.onJmClick(andar, bahar, amount)
                // Dismissed only after the listener returns.
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, message: String, listener: JmListener) =
            JmDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                }
                this.listener = listener
            }
    }
}
