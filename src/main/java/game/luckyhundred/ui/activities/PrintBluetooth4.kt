/*
 * Formats a ticket as lines of text (game, user, token, time, one line per bet with its slot label
 * and amount, then the total) and sends it as bytes over Bluetooth on a worker thread. The caller
 * gets no result: a missing printer shows a toast, and connection or write errors are only logged.
 */
package game.luckyhundred.ui.activities

import android.bluetooth.BluetoothManager
import android.content.Context
import android.util.Log
import game.luckyhundred.data.models.BettingModel
import game.luckyhundred.util.ToastHelper
import java.io.IOException
import java.util.UUID

/**
 * Prints a betting ticket as plain text on the first paired Bluetooth printer, over an RFCOMM
 * socket on the Serial Port Profile.
 */
class PrintBluetooth4 {
    fun printBetting(
        context: Context,
        game: String,
        userId: String,
        tokenId: String,
        dateTime: String,
        betList: List<BettingModel>,
        total: Int
    ) {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val printer = manager?.adapter?.bondedDevices?.firstOrNull()
        if (printer == null) {
            ToastHelper.showToast(context, "No paired printer found")
            return
        }
        val ticket = StringBuilder()
            .append("$game\nUser: $userId\nToken: $tokenId\n$dateTime\n")
        for (bet in betList) {
            ticket.append("${bet.value}  ${bet.amount}\n")
        }
        // The three trailing newlines leave blank lines after the total.
        ticket.append("Total: $total\n\n\n")
        // Connecting blocks, so the ticket is written off the main thread.
        Thread {
            try {
                // use closes the socket after the write or on an exception, so each print opens
                // and closes its own connection.
                printer.createRfcommSocketToServiceRecord(SPP_UUID).use { socket ->
                    socket.connect()
                    // toByteArray encodes with UTF-8, the Kotlin default charset.
                    socket.outputStream.write(ticket.toString().toByteArray())
                    socket.outputStream.flush()
                }
            } catch (e: IOException) {
                Log.e("PrintBluetooth4", "printBetting: ", e)
            }
        }.start()
    }

    companion object {
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
