/*
 * Holds every view of the lucky game screen, found by id once when the binding is built from
 * activity_lucky: a header with user and points, a countdown text and progress bar, five
 * last-result texts, the betting grid, eight coin images and the action buttons. Each field is
 * declared non-null, so a layout that lacks any of these ids makes construction throw instead of
 * failing later at first use.
 */
package game.luckyhundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import game.luckyhundred.R

/**
 * View binding of activity_lucky.xml, as view binding generates it: root and one field per view with an id.
 */
class ActivityLuckyBinding private constructor(val root: View) {
    val welcomeTv: TextView = root.findViewById(R.id.welcome_tv)
    val userLbl: TextView = root.findViewById(R.id.user_lbl)
    val userTv: TextView = root.findViewById(R.id.user_tv)
    val pointLbl: TextView = root.findViewById(R.id.point_lbl)
    val pointTv: TextView = root.findViewById(R.id.point_tv)
    val gameName: TextView = root.findViewById(R.id.game_name)
    val timerTv: TextView = root.findViewById(R.id.timer_tv)
    val timeProgress: ProgressBar = root.findViewById(R.id.time_progress)
    /**
     * last1 to last5 are five separate TextViews, so each one is set on its own rather than
     * through an adapter.
     */
    val last1: TextView = root.findViewById(R.id.last_1)
    val last2: TextView = root.findViewById(R.id.last_2)
    val last3: TextView = root.findViewById(R.id.last_3)
    val last4: TextView = root.findViewById(R.id.last_4)
    val last5: TextView = root.findViewById(R.id.last_5)
    val messageTv: TextView = root.findViewById(R.id.message_tv)
    val gameGrid: GridView = root.findViewById(R.id.game_grid)
    /**
     * One ImageView per coin value from 1 to 5000, each id named after its coin.
     */
    val coin1Bg: ImageView = root.findViewById(R.id.coin_1_bg)
    val coin5Bg: ImageView = root.findViewById(R.id.coin_5_bg)
    val coin10Bg: ImageView = root.findViewById(R.id.coin_10_bg)
    val coin50Bg: ImageView = root.findViewById(R.id.coin_50_bg)
    val coin100Bg: ImageView = root.findViewById(R.id.coin_100_bg)
    val coin500Bg: ImageView = root.findViewById(R.id.coin_500_bg)
    val coin1000Bg: ImageView = root.findViewById(R.id.coin_1000_bg)
    val coin5000Bg: ImageView = root.findViewById(R.id.coin_5000_bg)
    val bettingTv: TextView = root.findViewById(R.id.betting_tv)
    val printBetting: Button = root.findViewById(R.id.print_betting)
    val viewBetting: Button = root.findViewById(R.id.view_betting)
    val jmBtn: Button = root.findViewById(R.id.jm_btn)
    val cmBtn: Button = root.findViewById(R.id.cm_btn)
    val betCancelTv: Button = root.findViewById(R.id.bet_cancel_tv)
    val betOkTv: Button = root.findViewById(R.id.bet_ok_tv)
    val progress: ProgressBar = root.findViewById(R.id.progress)

    companion object {
        // Static for Java callers; with the defaults there is no parent and no attachment, and the
        // caller then passes root to setContentView.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            ActivityLuckyBinding(inflater.inflate(R.layout.activity_lucky, parent, attachToParent))
    }
}
