/*
 * Holds the login reply that Gson maps from JSON, keeping the session ID, status, message, game
 * list and version all as plain strings.
 */
package game.luckyhundred.data.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("Designation")
    val designation: String,
    @SerializedName("GameList")
    val gameList: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("SessionID")
    val sessionId: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("Ver")
    val version: String
)
