/*
 * One board cell for BettingAdapter: betStation shows the slot's label and betPoint its amount,
 * left empty when nothing is bet.
 */
package game.luckyhundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import game.luckyhundred.R

/**
 * View binding of item_betting_station.xml, as view binding generates it: root and one field per view with an id.
 */
class ItemBettingStationBinding private constructor(val root: View) {
    val betStation: TextView = root.findViewById(R.id.bet_station)
    val betPoint: TextView = root.findViewById(R.id.bet_point)

    companion object {
        // BettingAdapter inflates with a parent but attachToParent false, so the grid attaches the
        // cell itself.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            ItemBettingStationBinding(inflater.inflate(R.layout.item_betting_station, parent, attachToParent))
    }
}
