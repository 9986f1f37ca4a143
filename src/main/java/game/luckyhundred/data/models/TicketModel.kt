package game.luckyhundred.data.models

import com.google.gson.annotations.SerializedName

/**
 * One submitted ticket as the report call lists it.
 */
data class TicketModel(
    @SerializedName("TokenID")
    val tokenId: String,
    @SerializedName("GameID")
    val gameId: String,
    @SerializedName("RoundNo")
    val roundNumber: String,
    @SerializedName("Amount")
    val amount: String,
    @SerializedName("WinningAmount")
    val winningPoint: String
)
