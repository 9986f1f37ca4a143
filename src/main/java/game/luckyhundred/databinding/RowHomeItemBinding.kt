/*
 * Binds a single-image row of the home list; image is the only view with an id.
 */
package game.luckyhundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import game.luckyhundred.R

/**
 * View binding of row_home_item.xml, as view binding generates it: root and one field per view with an id.
 */
class RowHomeItemBinding private constructor(val root: View) {
    val image: ImageView = root.findViewById(R.id.image)

    /**
     * Inflating with a parent and attachToParent false gives the row its parent's layout params
     * without adding it, as RecyclerView requires.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            RowHomeItemBinding(inflater.inflate(R.layout.row_home_item, parent, attachToParent))
    }
}
