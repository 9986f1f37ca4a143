/*
 * Carries a designation and game ID, which Gson writes under capitalized JSON keys.
 */
package game.luckyhundred.data.request

import com.google.gson.annotations.SerializedName

data class LastStatusRequest(
    @SerializedName("Designation")
    val designation: String,
    @SerializedName("GameID")
    val gameId: Int
)
