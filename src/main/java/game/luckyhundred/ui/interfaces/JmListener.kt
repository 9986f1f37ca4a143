/*
 * Receives two digit strings and an amount from a single entry through onJmClick.
 */
package game.luckyhundred.ui.interfaces

interface JmListener {
    fun onJmClick(andar: String, bahar: String, amount: Int)
}
