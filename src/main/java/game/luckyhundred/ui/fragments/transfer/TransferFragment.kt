package game.luckyhundred.ui.fragments.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import game.luckyhundred.R
import game.luckyhundred.data.request.TransferRequest
import game.luckyhundred.data.response.BaseResponseModel
import game.luckyhundred.databinding.FragmentTransferBinding
import game.luckyhundred.network.ApiClient
import game.luckyhundred.network.ApiService
import game.luckyhundred.util.SharedPrefHelper
import game.luckyhundred.util.ToastHelper
import game.luckyhundred.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends points to another player's id and shows the server's answer.
 */
class TransferFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTransferBinding.inflate(inflater, container, false)
        binding.transferBtn.setOnClickListener {
            val toId = binding.toIdEt.text.toString().trim()
            val amount = binding.amountEt.text.toString()
            if (toId.isEmpty()) {
                binding.toIdEt.error = getString(R.string.player_id_is_required)
                return@setOnClickListener
            }
            if (amount.isEmpty()) {
                binding.amountEt.error = "Amount is required"
                return@setOnClickListener
            }
            val request = TransferRequest(SharedPrefHelper.getDesignation(requireContext()), toId, amount)
            ApiClient.buildService(ApiService::class.java)
                .transfer(Utils.getHeaderMap(requireContext()), request)
                .enqueue(object : Callback<BaseResponseModel> {
                    override fun onResponse(call: Call<BaseResponseModel>, response: Response<BaseResponseModel>) {
                        response.body()?.let { ToastHelper.showSnackBar(binding.root, it.message) }
                    }

                    override fun onFailure(call: Call<BaseResponseModel>, t: Throwable) {
                        ToastHelper.showSnackBar(binding.root, binding.root.context.getString(R.string.api_failed))
                    }
                })
        }
        return binding.root
    }
}
