package game.luckyhundred.data.request

import com.google.gson.annotations.SerializedName

/**
 * numbers holds the 120 slot amounts in board order, each followed by a comma.
 */
data class BetRequest(
    @SerializedName("Designation")
    val designation: String,
    @SerializedName("Numbers")
    val numbers: String,
    @SerializedName("RoundNo")
    val roundNumber: String,
    @SerializedName("GameID")
    val gameId: String
)
