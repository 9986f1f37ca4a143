/*
 * Binds the home fragment's layout: greeting, user and point texts, buttons for refresh, transfer,
 * withdrawal and logout, a progress bar and a RecyclerView, each found once by id at construction.
 */
package game.luckyhundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import game.luckyhundred.R

/**
 * View binding of fragment_home.xml, as view binding generates it: root and one field per view with an id.
 */
class FragmentHomeBinding private constructor(val root: View) {
    val welcomeTv: TextView = root.findViewById(R.id.welcome_tv)
    val userTv: TextView = root.findViewById(R.id.user_tv)
    val pointTv: TextView = root.findViewById(R.id.point_tv)
    /**
     * refreshIv is a Button despite its name, so click listeners and enabling work as they do for
     * the other buttons.
     */
    val refreshIv: Button = root.findViewById(R.id.refresh_iv)
    val transferTv: Button = root.findViewById(R.id.transfer_tv)
    val withdrawalTv: Button = root.findViewById(R.id.withdrawal_tv)
    val logoutBtn: Button = root.findViewById(R.id.logout_btn)
    val progressbar: ProgressBar = root.findViewById(R.id.progressbar)
    /**
     * A RecyclerView shows no rows until the caller sets a layout manager and an adapter, whose
     * rows can be built from RowHomeItemBinding.
     */
    val homeListRv: RecyclerView = root.findViewById(R.id.home_list_rv)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, parent, attachToParent))
    }
}
