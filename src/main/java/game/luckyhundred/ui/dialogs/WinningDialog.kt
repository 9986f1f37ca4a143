/*
 * Presents a win in a dialog that back or an outside tap can't close, so the player must press
 * Take. Take calls winCollected on the listener and then dismisses. newInstance packs title,
 * message and points text into the arguments and keeps the listener on the instance; onCreateView
 * shows the three strings exactly as passed.
 */
package game.luckyhundred.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import game.luckyhundred.databinding.DialogWinningBinding
import game.luckyhundred.ui.interfaces.WinCollectedListener

/**
 * Shows a win; it stays until Take, which hands the collection to the listener.
 */
class WinningDialog : DialogFragment() {
    private lateinit var listener: WinCollectedListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogWinningBinding.inflate(inflater, container, false)
        // Without this, back or an outside tap would close the dialog and winCollected would never
        // be called.
        isCancelable = false
        binding.textCongratulation.text = requireArguments().getString(ARG_TITLE)
        binding.textYouWon.text = requireArguments().getString(ARG_MESSAGE)
        // The points arrive as ready-made text and are not formatted here.
        binding.textAmount.text = requireArguments().getString(ARG_POINTS)
        binding.takeBtn.setOnClickListener {
            listener.winCollected()
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val ARG_POINTS = "points"

        @JvmStatic
        fun newInstance(title: String, message: String, points: String?, listener: WinCollectedListener) =
            WinningDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_POINTS, points)
                }
                this.listener = listener
            }
    }
}
