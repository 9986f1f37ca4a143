/*
 * Checks the entered id and password, posts them to the Login endpoint asynchronously, and on a
 * Status of "1" stores the session id, designation, game list and user id in shared preferences
 * before replacing itself with MainActivity. The button stays disabled while the call is in
 * flight, so a second tap cannot send a duplicate request.
 */
package game.luckyhundred.ui.activities

import android.content.Intent
import android.os.Bundle
import game.luckyhundred.R
import game.luckyhundred.data.request.LoginRequest
import game.luckyhundred.data.response.LoginResponse
import game.luckyhundred.databinding.ActivityLoginBinding
import game.luckyhundred.network.ApiClient
import game.luckyhundred.network.ApiService
import game.luckyhundred.util.SharedPrefHelper
import game.luckyhundred.util.ToastHelper
import game.luckyhundred.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launcher: logs the player in, stores the session and opens MainActivity.
 */
class LoginActivity : BaseActivity() {
    private lateinit var mBinding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.loginBtn.setOnClickListener { login() }
    }

    private fun login() {
        val playerId = mBinding.playerIdEt.text.toString().trim()
        val password = mBinding.passwordEt.text.toString()
        // An id made only of spaces is trimmed to empty and rejected; the password is not trimmed,
        // so spaces in it count.
        if (playerId.isEmpty()) {
            mBinding.playerIdEt.error = getString(R.string.player_id_is_required)
            return
        }
        if (password.isEmpty()) {
            mBinding.passwordEt.error = getString(R.string.password_empty)
            return
        }
        // Enabled again in both callbacks, whatever the outcome.
        mBinding.loginBtn.isEnabled = false
        val apiService = ApiClient.buildService(ApiService::class.java)
        val call = apiService.login(Utils.getHeaderMap(this), LoginRequest(playerId, password))
        call.enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                mBinding.loginBtn.isEnabled = true
                val body = response.body()
                // A null body, which Retrofit gives for a non-2xx reply, takes the else branch
                // just like a wrong status.
                if (body != null && body.status == "1") {
                    // Stored before MainActivity starts, so the screens it opens find the session
                    // already saved.
                    SharedPrefHelper.setSessionId(this@LoginActivity, body.sessionId)
                    SharedPrefHelper.setDesignation(this@LoginActivity, body.designation)
                    SharedPrefHelper.setGames(this@LoginActivity, body.gameList)
                    SharedPrefHelper.setUserId(this@LoginActivity, playerId)
                    startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                    // finish takes login off the back stack, so pressing back from MainActivity's
                    // home screen leaves the app.
                    finish()
                } else {
                    ToastHelper.showSnackBar(mBinding.root, body?.message ?: getString(R.string.invalid_credentials))
                }
            }

            // Covers network errors and replies that cannot be parsed; only a generic message is
            // shown.
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                mBinding.loginBtn.isEnabled = true
                ToastHelper.showSnackBar(mBinding.root, getString(R.string.api_failed))
            }
        })
    }
}
