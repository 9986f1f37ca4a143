/*
 * Declares the game's POST endpoints for Retrofit. Each takes a header map and a JSON body
 * serialized by Gson, and returns a Call that callers run with enqueue, as LoginActivity does for
 * login. The response models shown all carry a Status string, and login treats "1" as success.
 */
package game.luckyhundred.network

import game.luckyhundred.data.request.BetRequest
import game.luckyhundred.data.request.LastStatusRequest
import game.luckyhundred.data.request.LoginRequest
import game.luckyhundred.data.request.TransferRequest
import game.luckyhundred.data.request.UserPointRequest
import game.luckyhundred.data.request.WinningRequest
import game.luckyhundred.data.request.WithdrawalRequest
import game.luckyhundred.data.response.BaseResponseModel
import game.luckyhundred.data.response.BetResponseModel
import game.luckyhundred.data.response.LastStatusResponse
import game.luckyhundred.data.response.LoginResponse
import game.luckyhundred.data.response.ReportResponse
import game.luckyhundred.data.response.UserPointResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The game server's calls. Every call but login needs the SessionID header (Utils.getHeaderMap);
 * without a valid one the server answers Status "LOU".
 */
interface ApiService {
    /**
     * Login also receives the header map; LoginActivity passes Utils.getHeaderMap before any
     * session has been stored.
     */
    @POST("Login")
    fun login(@HeaderMap headers: Map<String, String>, @Body request: LoginRequest): Call<LoginResponse>

    /**
     * Returns balance, name and designation for the designation sent in the body.
     */
    @POST("GetUserPoints")
    fun getUserPoints(@HeaderMap headers: Map<String, String>, @Body request: UserPointRequest): Call<UserPointResponse>

    @POST("GetLastStatus")
    fun getLastStatus(@HeaderMap headers: Map<String, String>, @Body request: LastStatusRequest): Call<LastStatusResponse>

    /**
     * The bet body lists all 120 slot amounts, and the reply's tokenId identifies the ticket.
     */
    @POST("SubmitBet")
    fun submitBet(@HeaderMap headers: Map<String, String>, @Body request: BetRequest): Call<BetResponseModel>

    /**
     * Claims a win by amount and game id; only a Status and a Message come back.
     */
    @POST("TakeWinning")
    fun takeWinning(@HeaderMap headers: Map<String, String>, @Body request: WinningRequest): Call<BaseResponseModel>

    @POST("Transfer")
    fun transfer(@HeaderMap headers: Map<String, String>, @Body request: TransferRequest): Call<BaseResponseModel>

    @POST("Withdrawal")
    fun withdrawal(@HeaderMap headers: Map<String, String>, @Body request: WithdrawalRequest): Call<BaseResponseModel>

    /**
     * Reuses UserPointRequest, so a report is requested by designation alone.
     */
    @POST("Report")
    fun getReport(@HeaderMap headers: Map<String, String>, @Body request: UserPointRequest): Call<ReportResponse>
}
