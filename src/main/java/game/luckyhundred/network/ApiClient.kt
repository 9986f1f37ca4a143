/*
 * Builds Retrofit services that send and parse JSON with Gson against a base URL read again on
 * each build.
 */
package game.luckyhundred.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * The server's address: the system property luckyhundred.server, by default the game server's
     * stand-in (stubs/) on this machine.
     */
    private val baseUrl: String
        get() = System.getProperty("luckyhundred.server", "http://localhost:8145/")

    /**
     * Builds a new Retrofit instance on every call, so a changed luckyhundred.server property
     * takes effect for the next service; LoginActivity builds one per request.
     */
    fun <T> buildService(service: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
}
