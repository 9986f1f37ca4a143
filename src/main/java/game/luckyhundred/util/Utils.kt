/*
 * Small context helpers: the session header sent with server calls, and the screen's pixel size
 * read fresh from the display metrics on each call.
 */
package game.luckyhundred.util

import android.content.Context

object Utils {
    /**
     * The header every server call carries: the stored session id.
     */
    fun getHeaderMap(context: Context): Map<String, String> =
        mapOf("SessionID" to SharedPrefHelper.getSessionId(context))

    /**
     * Reflects the current orientation, so width and height swap when the device rotates.
     */
    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels
}
