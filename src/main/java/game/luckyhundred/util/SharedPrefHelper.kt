/*
 * Keeps four session strings in one private preferences file, with a getter and a setter under a
 * fixed key for each. Every getter reads the file on each call with no cache of its own, so a
 * value set anywhere is seen on the next read. The private get and set helpers are the only code
 * that touches the file.
 */
package game.luckyhundred.util

import android.content.Context

/**
 * The logged-in player's session, kept in shared preferences; every value is "" until set.
 */
object SharedPrefHelper {
    private const val DESIGNATION = "designation"
    private const val USER_ID = "user_id"
    private const val GAMES = "games"
    private const val SESSION_ID = "session_id"

    /**
     * A default is passed to getString, so it never returns null and the non-null assertion can't
     * throw.
     */
    private fun get(context: Context, key: String): String =
        context.getSharedPreferences("lucky_hundred", Context.MODE_PRIVATE).getString(key, "")!!

    /**
     * apply writes to disk in the background but updates the in-memory copy at once, so a get
     * right after a set already sees the new value.
     */
    private fun set(context: Context, key: String, value: String) =
        context.getSharedPreferences("lucky_hundred", Context.MODE_PRIVATE).edit().putString(key, value).apply()

    fun getDesignation(context: Context) = get(context, DESIGNATION)
    fun setDesignation(context: Context, designation: String) = set(context, DESIGNATION, designation)
    fun getUserId(context: Context) = get(context, USER_ID)
    fun setUserId(context: Context, userId: String) = set(context, USER_ID, userId)
    fun getGames(context: Context) = get(context, GAMES)
    fun setGames(context: Context, games: String) = set(context, GAMES, games)
    fun getSessionId(context: Context) = get(context, SESSION_ID)
    fun setSessionId(context: Context, sessionId: String) = set(context, SESSION_ID, sessionId)
}
