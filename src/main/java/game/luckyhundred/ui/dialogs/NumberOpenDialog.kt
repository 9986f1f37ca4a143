/*
 * Displays the number a round opened, padded to two digits, in a dialog whose only action reports
 * back through an OpenNumberListener. newInstance puts the title and number into the fragment
 * arguments and keeps the listener on the instance. onCreateView reads those arguments back, and
 * the accept button calls setLast5 and then setWinning before dismissing.
 */
package game.luckyhundred.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import game.luckyhundred.databinding.DialogNumberOpenBinding
import game.luckyhundred.ui.interfaces.OpenNumberListener

/**
 * Shows the number the last round opened; OK hands back to the board, which then refreshes its
 * last-five strip and its winning from its own stored status.
 */
class NumberOpenDialog : DialogFragment() {
    /**
     * Set only inside newInstance, so a dialog built any other way has no listener when accept is
     * tapped.
     */
    private lateinit var listener: OpenNumberListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNumberOpenBinding.inflate(inflater, container, false)
        val openNumber = requireArguments().getInt(ARG_OPEN_NUMBER)
        binding.title.text = requireArguments().getString(ARG_TITLE)
        // Zero-padded to two digits, so 7 shows as "07" and 42 as "42".
        binding.number1.text = String.format("%02d", openNumber)
        binding.acceptBtn.setOnClickListener {
            // Only the first of the five positions carries the opened number; the other four
            // receive -1, and the winning amount passed is 0.
            listener.setLast5(openNumber, -1, -1, -1, -1)
            listener.setWinning(0)
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val ARG_OPEN_NUMBER = "open_number"

        @JvmStatic
        fun newInstance(title: String, message: String, openNumber: Int, listener: OpenNumberListener) =
            NumberOpenDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putInt(ARG_OPEN_NUMBER, openNumber)
                }
                this.listener = listener
            }
    }
}
