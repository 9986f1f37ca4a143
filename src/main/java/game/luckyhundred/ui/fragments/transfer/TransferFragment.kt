/*
 * Gives the player a form to send points to another player id. The button checks both fields, then
 * posts a TransferRequest built from the stored designation. MessageCallback then shows whatever
 * message the server returns. Nothing here updates the balance shown on screen.
 */
package game.luckyhundred.ui.fragments.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import game.luckyhundred.R
import game.luckyhundred.data.request.TransferRequest
import game.luckyhundred.databinding.FragmentTransferBinding
import game.luckyhundred.network.ApiClient
import game.luckyhundred.network.ApiService
import game.luckyhundred.ui.fragments.MessageCallback
import game.luckyhundred.util.SharedPrefHelper
import game.luckyhundred.util.Utils

/**
 * Sends points to another player's id and shows the server's answer.
 */
class TransferFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTransferBinding.inflate(inflater, container, false)
        binding.transferBtn.setOnClickListener {
            // The id is trimmed but the amount is taken exactly as typed, and neither is checked
            // for digits here.
            val toId = binding.toIdEt.text.toString().trim()
            val amount = binding.amountEt.text.toString()
            // Checks stop at the first empty field, so with both fields empty only the id shows an
            // error.
            if (toId.isEmpty()) {
                binding.toIdEt.error = getString(R.string.player_id_is_required)
                return@setOnClickListener
            }
            if (amount.isEmpty()) {
                binding.amountEt.error = "Amount is required"
                return@setOnClickListener
            }
            // Sender is the stored designation, recipient the typed id, and the amount the raw
            // field text.
            val request = TransferRequest(SharedPrefHelper.getDesignation(requireContext()), toId, amount)
            ApiClient.buildService(ApiService::class.java)
                .transfer(Utils.getHeaderMap(requireContext()), request)
                .enqueue(MessageCallback(binding.root))
        }
        return binding.root
    }
}
