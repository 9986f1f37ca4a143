/*
 * Callback for a tap on the home list, carrying the tapped row's adapter position.
 */
package game.luckyhundred.ui.fragments.home

interface HomeItemClicked {
    fun onItemClick(position: Int)
}
