/*
 * Binds the view-betting screen: ViewBettingActivity writes the game name into gameName and sets a
 * BettingAdapter on viewBetGrid holding only the slots that carry a bet.
 */
package game.luckyhundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import game.luckyhundred.R

/**
 * View binding of activity_view_betting.xml, as view binding generates it: root and one field per view with an id.
 */
class ActivityViewBettingBinding private constructor(val root: View) {
    val gameName: TextView = root.findViewById(R.id.game_name)
    /**
     * Cells in this grid take their height from the adapter, not from the grid.
     */
    val viewBetGrid: GridView = root.findViewById(R.id.view_bet_grid)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            ActivityViewBettingBinding(inflater.inflate(R.layout.activity_view_betting, parent, attachToParent))
    }
}
