/*
 * Formats the current moment for tickets, using Locale.US so the AM or PM marker is never
 * translated.
 */
package game.luckyhundred.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /**
     * Now as printed on a ticket, e.g. "15-12-2026 10:36 PM".
     */
    fun getDateTime(): String = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US).format(Date())
}
