/*
 * Transfer call's body: the sender's designation, the receiving user id and the amount, all sent
 * as strings.
 */
package game.luckyhundred.data.request

import com.google.gson.annotations.SerializedName

data class TransferRequest(
    @SerializedName("Designation")
    val designation: String,
    @SerializedName("ToUserID")
    val toId: String,
    @SerializedName("Amount")
    val amount: String
)
