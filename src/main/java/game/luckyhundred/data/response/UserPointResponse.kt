/*
 * GetUserPoints reply: the balance from BalAmount kept as text in points, the designation, the
 * user name and a status string.
 */
package game.luckyhundred.data.response

import com.google.gson.annotations.SerializedName

data class UserPointResponse(
    @SerializedName("BalAmount")
    val points: String,
    @SerializedName("Designation")
    val designation: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("UserName")
    val userName: String
)
