/*
 * Turns a server call that answers with a BaseResponseModel into one short message on screen. The
 * transfer and withdrawal forms pass it to enqueue after sending their requests.
 */
package game.luckyhundred.ui.fragments

import android.view.View
import game.luckyhundred.R
import game.luckyhundred.data.response.BaseResponseModel
import game.luckyhundred.util.ToastHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the server's Message of a reply, or api_failed when the server can't be reached.
 */
class MessageCallback(private val view: View) : Callback<BaseResponseModel> {
    override fun onResponse(call: Call<BaseResponseModel>, response: Response<BaseResponseModel>) {
        // A reply without a parsed body, as Retrofit gives for a non-2xx status, shows nothing at
        // all.
        response.body()?.let { ToastHelper.showSnackBar(view, it.message) }
    }

    override fun onFailure(call: Call<BaseResponseModel>, t: Throwable) {
        ToastHelper.showSnackBar(view, view.context.getString(R.string.api_failed))
    }
}
