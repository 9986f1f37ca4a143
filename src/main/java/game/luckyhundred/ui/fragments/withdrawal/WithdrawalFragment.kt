package game.luckyhundred.ui.fragments.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import game.luckyhundred.R
import game.luckyhundred.data.request.WithdrawalRequest
import game.luckyhundred.data.response.BaseResponseModel
import game.luckyhundred.databinding.FragmentWithdrawalBinding
import game.luckyhundred.network.ApiClient
import game.luckyhundred.network.ApiService
import game.luckyhundred.util.SharedPrefHelper
import game.luckyhundred.util.ToastHelper
import game.luckyhundred.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks to withdraw points and shows the server's answer.
 */
class WithdrawalFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWithdrawalBinding.inflate(inflater, container, false)
        binding.makeBtn.setOnClickListener {
            val amount = binding.amountEt.text.toString()
            if (amount.isEmpty()) {
                binding.amountEt.error = "Amount is required"
                return@setOnClickListener
            }
            val request = WithdrawalRequest(SharedPrefHelper.getDesignation(requireContext()), amount)
            ApiClient.buildService(ApiService::class.java)
                .withdrawal(Utils.getHeaderMap(requireContext()), request)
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
