/*
 * SubmitBet's reply: status and message, plus the TokenID given to the submitted ticket.
 */
package game.luckyhundred.data.response

import com.google.gson.annotations.SerializedName

data class BetResponseModel(
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("TokenID")
    val tokenId: String
)
