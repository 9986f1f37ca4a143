/*
 * Lets NumberOpenDialog hand the opened number and a winning amount back to its host.
 */
package game.luckyhundred.ui.interfaces

/**
 * Called when the opened-number dialog is closed.
 */
interface OpenNumberListener {
    fun setLast5(first: Int, second: Int, third: Int, fourth: Int, fifth: Int)
    fun setWinning(winAmount: Int)
}
