/*
 * Offers a one-field form to ask the server for a withdrawal. An empty amount sets an error on the
 * field and stops there. Otherwise a WithdrawalRequest with the stored designation and the amount
 * text is posted with the session header. MessageCallback then shows the server's reply or the
 * api_failed text.
 */
package game.luckyhundred.ui.fragments.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import game.luckyhundred.data.request.WithdrawalRequest
import game.luckyhundred.databinding.FragmentWithdrawalBinding
import game.luckyhundred.network.ApiClient
import game.luckyhundred.network.ApiService
import game.luckyhundred.ui.fragments.MessageCallback
import game.luckyhundred.util.SharedPrefHelper
import game.luckyhundred.util.Utils

/**
 * Asks to withdraw points and shows the server's answer.
 */
class WithdrawalFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWithdrawalBinding.inflate(inflater, container, false)
        binding.makeBtn.setOnClickListener {
            val amount = binding.amountEt.text.toString()
            // Only a completely empty field is refused; any other text is sent as typed.
            if (amount.isEmpty()) {
                binding.amountEt.error = "Amount is required"
                return@setOnClickListener
            }
            val request = WithdrawalRequest(SharedPrefHelper.getDesignation(requireContext()), amount)
            ApiClient.buildService(ApiService::class.java)
                .withdrawal(Utils.getHeaderMap(requireContext()), request)
                .enqueue(MessageCallback(binding.root))
        }
        return binding.root
    }
}
