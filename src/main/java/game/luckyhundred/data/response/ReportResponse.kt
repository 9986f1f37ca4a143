/*
 * Report call's reply: a status string and the list of tickets, each parsed into a TicketModel.
 */
package game.luckyhundred.data.response

import com.google.gson.annotations.SerializedName
import game.luckyhundred.data.models.TicketModel

data class ReportResponse(
    @SerializedName("Status")
    val status: String,
    @SerializedName("Tickets")
    val tickets: List<TicketModel>
)
