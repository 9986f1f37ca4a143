/*
 * Holds a game status reply that Gson fills from JSON keys such as A_OpenNo and BalAmount, keeping
 * every value as a String.
 */
package game.luckyhundred.data.response

import com.google.gson.annotations.SerializedName

/**
 * Numbers like the timer, round and balance stay text, so callers must parse them; winningPoint
 * alone is a var and can be reassigned after parsing.
 */
data class LastStatusResponse(
    @SerializedName("A_OpenNo")
    val andarOpenNumber: String,
    @SerializedName("B_OpenNo")
    val baharOpenNumber: String,
    @SerializedName("BalAmount")
    val points: String,
    @SerializedName("LastBetData")
    val lastBetData: String,
    @SerializedName("LastFiveOpenNO")
    val lastFive: String,
    @SerializedName("OpenNo")
    val openNumber: String,
    @SerializedName("RoundNo")
    val roundNumber: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("Timer")
    val timer: String,
    @SerializedName("WinningAmount")
    var winningPoint: String
)
