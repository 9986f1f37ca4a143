/*
 * Fetches the logged-in player's tickets from the server and shows them as plain text lines in a
 * ListView. The request carries the stored designation along with the session header. The reply's
 * ticket list is mapped to one string per ticket and wrapped in a fresh ArrayAdapter. A failed
 * call shows the api_failed text instead, and nothing is kept between visits.
 */
package game.luckyhundred.ui.fragments.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import game.luckyhundred.R
import game.luckyhundred.data.request.UserPointRequest
import game.luckyhundred.data.response.ReportResponse
import game.luckyhundred.databinding.FragmentReportBinding
import game.luckyhundred.network.ApiClient
import game.luckyhundred.network.ApiService
import game.luckyhundred.util.SharedPrefHelper
import game.luckyhundred.util.ToastHelper
import game.luckyhundred.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the player's submitted tickets, one line each.
 */
class ReportFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReportBinding.inflate(inflater, container, false)
        // The request identifies the player by the designation stored at login, not by the user
        // id.
        val request = UserPointRequest(SharedPrefHelper.getDesignation(requireContext()))
        ApiClient.buildService(ApiService::class.java)
            .getReport(Utils.getHeaderMap(requireContext()), request)
            .enqueue(object : Callback<ReportResponse> {
                override fun onResponse(call: Call<ReportResponse>, response: Response<ReportResponse>) {
                    // A null body or a null ticket list returns early, leaving the list without an
                    // adapter and showing no message.
                    val tickets = response.body()?.tickets ?: return
                    // Fields are separated by two spaces; token 1, game 263, round 1, bet 5 and
                    // win 0 become "Token 1  Game 263  Round 1  Bet 5  Win 0", the exact line
                    // HomeTest expects.
                    binding.report.adapter = ArrayAdapter(
                        binding.root.context,
                        android.R.layout.simple_list_item_1,
                        tickets.map {
                            "Token ${it.tokenId}  Game ${it.gameId}  Round ${it.roundNumber}  " +
                                "Bet ${it.amount}  Win ${it.winningPoint}"
                        }
                    )
                }

                override fun onFailure(call: Call<ReportResponse>, t: Throwable) {
                    ToastHelper.showSnackBar(binding.root, binding.root.context.getString(R.string.api_failed))
                }
            })
        return binding.root
    }
}
