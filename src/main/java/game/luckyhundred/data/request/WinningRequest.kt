/*
 * TakeWinning call's body: the designation, the won amount as text and the game it came from.
 */
package game.luckyhundred.data.request

import com.google.gson.annotations.SerializedName

data class WinningRequest(
    @SerializedName("Designation")
    val designation: String,
    @SerializedName("WinningAmount")
    val winningPoint: String,
    @SerializedName("GameID")
    val gameId: String
)
