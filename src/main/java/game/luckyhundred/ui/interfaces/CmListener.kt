/*
 * Receives what one entry produced: a digit string, an amount, and a checkbox state.
 */
package game.luckyhundred.ui.interfaces

interface CmListener {
    fun onCmClick(andarStr: String, amount: Int, checked: Boolean)
}
