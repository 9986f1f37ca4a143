/*
 * Withdrawal call's body: the designation and the amount to withdraw, both as text.
 */
package game.luckyhundred.data.request

import com.google.gson.annotations.SerializedName

data class WithdrawalRequest(
    @SerializedName("Designation")
    val designation: String,
    @SerializedName("Amount")
    val amount: String
)
