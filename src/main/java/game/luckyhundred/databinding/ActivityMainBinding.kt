/*
 * Exposes only the root of the inflated activity_main layout, which MainActivity passes straight
 * to setContentView.
 */
package game.luckyhundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import game.luckyhundred.R

/**
 * View binding of activity_main.xml, as view binding generates it: root and one field per view with an id.
 */
class ActivityMainBinding private constructor(val root: View) {
    companion object {
        /**
         * Static for Java callers; the default parent is null, so root starts detached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_main, parent, attachToParent))
    }
}
