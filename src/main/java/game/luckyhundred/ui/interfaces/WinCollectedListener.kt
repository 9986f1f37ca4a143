/*
 * The single call WinningDialog makes when Take is pressed, just before it dismisses itself.
 */
package game.luckyhundred.ui.interfaces

interface WinCollectedListener {
    fun winCollected()
}
