/*
 * Stand-in for the game's server, which can't be had here. It is not the real server: it answers
 * every call of the app's ApiService from its own state in memory (players, sessions, balances,
 * rounds, tickets) so that the app can run against it in tests and in the start.
 * Run alone: GameServer.main [port] [round seconds].
 */
package game.luckyhundred.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Random
import java.util.UUID

/**
 * Game 145 runs countdown rounds of roundSeconds: when one ends it draws the open number (nextDraw
 * if set, else a random one), pays the round's winning bets into the players' WinningAmount (sent as
 * decimal text) and opens the next round. The other games keep one open round. clock gives the time in ms.
 */
class GameServer(
    port: Int = PORT,
    var roundSeconds: Int = 15 * 60,
    private val clock: () -> Long = System::currentTimeMillis
) {
    var nextDraw: Int? = null

    class Player(
        val id: String,
        val password: String,
        val name: String,
        val gameList: String,
        var balance: Int,
        var winning: Int = 0
    )

    private class Game(var round: Int, var roundEnd: Long, val lastFive: MutableList<Int>)

    private class Ticket(
        val token: Int,
        val player: Player,
        val gameId: Int,
        val round: Int,
        val amounts: List<Int>,
        var win: Int = 0
    )

    val players = listOf(
        Player("9000000001", "secret1", "Ravi", "145,263", 10000),
        Player("9000000002", "secret2", "Asha", "145,263,358,428,589,687", 5000)
    ).associateBy { it.id }
    private val sessions = HashMap<String, Player>()
    private val games = HashMap<Int, Game>()
    private val tickets = ArrayList<Ticket>()
    private val random = Random()
    private val gson = Gson()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        http.createContext("/") { exchange ->
            val body = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)
            val reply = synchronized(this) {
                answer(exchange.requestURI.path.trim('/'), body, exchange.requestHeaders.getFirst("SessionID"))
            }
            val bytes = gson.toJson(reply).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (reply == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    /** The port listened on; port 0 takes a free one. */
    val port: Int get() = http.address.port

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    private fun answer(call: String, body: JsonObject, sessionId: String?): Map<String, Any>? {
        if (call == "Login") return login(body.text("UserID"), body.text("Password"))
        val player = sessions[sessionId]
            ?: return mapOf("Status" to "LOU", "Message" to "Session expired, please log in again")
        return when (call) {
            "GetUserPoints" -> mapOf(
                "Status" to "1", "BalAmount" to "${player.balance}", "UserName" to player.name,
                "Designation" to DESIGNATION
            )
            "GetLastStatus" -> lastStatus(player, body.text("GameID").toInt())
            "SubmitBet" -> submitBet(player, body)
            "TakeWinning" -> takeWinning(player)
            "Transfer" -> transfer(player, players[body.text("ToUserID")], body.text("Amount").toInt())
            "Withdrawal" -> withdraw(player, body.text("Amount").toInt())
            "Report" -> mapOf("Status" to "1", "Tickets" to tickets.filter { it.player == player }.map {
                mapOf(
                    "TokenID" to "${it.token}", "GameID" to "${it.gameId}", "RoundNo" to "${it.round}",
                    "Amount" to "${it.amounts.sum()}", "WinningAmount" to "${it.win}"
                )
            })
            else -> null
        }
    }

    private fun login(userId: String, password: String): Map<String, Any> {
        val player = players[userId]
        if (player == null || player.password != password) {
            return mapOf("Status" to "0", "Message" to "Invalid player id or password")
        }
        // One session a player: a new login ends the old one.
        sessions.values.removeIf { it == player }
        val sessionId = UUID.randomUUID().toString()
        sessions[sessionId] = player
        return mapOf(
            "Status" to "1", "Message" to "Welcome ${player.name}", "SessionID" to sessionId,
            "Designation" to DESIGNATION, "GameList" to player.gameList
        )
    }

    private fun game(gameId: Int): Game {
        val game = games.getOrPut(gameId) {
            Game(1, clock() + roundSeconds * 1000L, MutableList(5) { random.nextInt(100) })
        }
        if (gameId == TIMED_GAME && clock() >= game.roundEnd) {
            val open = nextDraw ?: random.nextInt(100)
            nextDraw = null
            game.lastFive.add(0, open)
            game.lastFive.removeAt(5)
            for (ticket in tickets.filter { it.gameId == gameId && it.round == game.round }) {
                ticket.win = payout(ticket.amounts, open)
                ticket.player.winning += ticket.win
            }
            game.round++
            game.roundEnd = clock() + roundSeconds * 1000L
        }
        return game
    }

    /** Whole seconds left in game 145's round, rounded up; 0 for the other games. */
    private fun secondsLeft(gameId: Int, game: Game) =
        if (gameId == TIMED_GAME) ((game.roundEnd - clock() + 999) / 1000).toInt() else 0

    private fun lastStatus(player: Player, gameId: Int): Map<String, Any> {
        val game = game(gameId)
        val open = game.lastFive[0]
        return mapOf(
            "Status" to "1", "BalAmount" to "${player.balance}", "RoundNo" to "${game.round}",
            "LastFiveOpenNO" to game.lastFive.joinToString(",") { "%02d".format(it) },
            "OpenNo" to "%02d".format(open), "A_OpenNo" to "${open / 10}", "B_OpenNo" to "${open % 10}",
            "Timer" to "${secondsLeft(gameId, game)}", "WinningAmount" to "${player.winning}.00",
            "LastBetData" to tickets.filter { it.player == player && it.gameId == gameId && it.round == game.round }
                .joinToString(";") { it.amounts.joinToString(",") }
        )
    }

    private fun submitBet(player: Player, body: JsonObject): Map<String, Any> {
        val gameId = body.text("GameID").toInt()
        val game = game(gameId)
        val amounts = body.text("Numbers").split(",").filter { it.isNotEmpty() }.map { it.toInt() }
        val total = amounts.sum()
        val refusal = when {
            amounts.size != SLOTS || amounts.any { it < 0 } || total == 0 -> "Invalid bet"
            body.text("RoundNo") != "${game.round}" || gameId == TIMED_GAME && secondsLeft(gameId, game) <= 5 ->
                "Betting is closed for this round"
            total > player.balance -> "Insufficient balance"
            else -> null
        }
        if (refusal != null) return mapOf("Status" to "0", "Message" to refusal)
        player.balance -= total
        val ticket = Ticket(tickets.size + 1, player, gameId, game.round, amounts)
        tickets.add(ticket)
        return mapOf("Status" to "1", "Message" to "Bet of $total placed, token ${ticket.token}", "TokenID" to "${ticket.token}")
    }

    private fun takeWinning(player: Player): Map<String, Any> {
        if (player.winning == 0) return mapOf("Status" to "0", "Message" to "No winning to take")
        val win = player.winning
        player.balance += win
        player.winning = 0
        return mapOf("Status" to "1", "Message" to "$win added to your balance")
    }

    private fun transfer(player: Player, to: Player?, amount: Int): Map<String, Any> = when {
        to == null || to == player -> mapOf("Status" to "0", "Message" to "Unknown player")
        amount <= 0 || amount > player.balance -> mapOf("Status" to "0", "Message" to "Insufficient balance")
        else -> {
            player.balance -= amount
            to.balance += amount
            mapOf("Status" to "1", "Message" to "$amount transferred to ${to.id}")
        }
    }

    private fun withdraw(player: Player, amount: Int): Map<String, Any> {
        if (amount <= 0 || amount > player.balance) return mapOf("Status" to "0", "Message" to "Insufficient balance")
        player.balance -= amount
        return mapOf("Status" to "1", "Message" to "Withdrawal of $amount accepted")
    }

    companion object {
        /** The port that ApiClient's default base URL names. */
        const val PORT = 8145
        const val TIMED_GAME = 145
        const val DESIGNATION = "Player"
        private const val SLOTS = 120

        private fun JsonObject.text(key: String) = get(key)?.asString ?: ""

        /**
         * Number n wins 90 times its bet (slot n-1, 00 at slot 99); its first digit 9 times the
         * bet on A1..A0 (slots 100..109), its second digit 9 times the bet on B1..B0 (110..119).
         */
        fun payout(amounts: List<Int>, open: Int) =
            amounts[(open + 99) % 100] * 90 +
                amounts[100 + (open / 10 + 9) % 10] * 9 +
                amounts[110 + (open % 10 + 9) % 10] * 9

        @JvmStatic
        fun main(args: Array<String>) {
            val server = GameServer(args.getOrNull(0)?.toInt() ?: PORT, args.getOrNull(1)?.toInt() ?: 15 * 60).start()
            println("Game server stand-in on http://localhost:${args.getOrNull(0) ?: PORT}/ (Ctrl-C stops it)")
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
        }
    }
}
