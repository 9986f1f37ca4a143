/*
 * Login call's body, serialized by Gson as UserID and Password.
 */
package game.luckyhundred.data.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("UserID")
    val userId: String,
    @SerializedName("Password")
    val password: String
)
