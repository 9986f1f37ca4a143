/*
 * Reply of TakeWinning, Transfer and Withdrawal: a status code string and its message.
 */
package game.luckyhundred.data.response

import com.google.gson.annotations.SerializedName

data class BaseResponseModel(
    @SerializedName("Message")
    val message: String,
    @SerializedName("Status")
    val status: String
)
