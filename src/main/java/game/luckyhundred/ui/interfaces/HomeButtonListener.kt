/*
 * All three methods take no arguments, so the host alone decides what each button opens.
 */
package game.luckyhundred.ui.interfaces

/**
 * The home screen's host carries out these buttons.
 */
interface HomeButtonListener {
    fun transferClicked()
    fun withdrawalClicked()
    fun reportClicked()
}
