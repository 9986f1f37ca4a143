/*
 * Body carrying only the designation, used by both the points call and the report call.
 */
package game.luckyhundred.data.request

import com.google.gson.annotations.SerializedName

data class UserPointRequest(
    @SerializedName("Designation")
    val designation: String
)
