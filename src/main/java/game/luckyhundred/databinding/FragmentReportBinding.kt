/*
 * Binds fragment_report down to a single ListView, report, which shows nothing until the fragment
 * sets an adapter on it.
 */
package game.luckyhundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import game.luckyhundred.R

/**
 * View binding of fragment_report.xml, as view binding generates it: root and one field per view with an id.
 */
class FragmentReportBinding private constructor(val root: View) {
    val report: ListView = root.findViewById(R.id.report)

    companion object {
        // Static so Java code can call FragmentReportBinding.inflate directly.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            FragmentReportBinding(inflater.inflate(R.layout.fragment_report, parent, attachToParent))
    }
}
