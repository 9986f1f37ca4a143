/*
 * Implements HomeButtonListener, so the home fragment's buttons call back here; each callback
 * builds a new fragment and replaces the frame's content through one shared helper.
 */
package game.luckyhundred.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import game.luckyhundred.R
import game.luckyhundred.databinding.ActivityMainBinding
import game.luckyhundred.ui.fragments.home.HomeFragment
import game.luckyhundred.ui.fragments.report.ReportFragment
import game.luckyhundred.ui.fragments.transfer.TransferFragment
import game.luckyhundred.ui.fragments.withdrawal.WithdrawalFragment
import game.luckyhundred.ui.interfaces.HomeButtonListener

/**
 * Hosts the home screen in its frame and opens Transfer, Withdrawal and Report over it; back
 * returns to home, which then asks for the points again.
 */
class MainActivity : BaseActivity(), HomeButtonListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
        // Runs only on a fresh start: after recreation the fragment manager restores the shown
        // fragment and the back stack itself, and replacing again would discard the restored
        // screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame, HomeFragment.newInstance("", ""))
                .commit()
        }
    }

    /**
     * addToBackStack(null) makes back pop to the previous fragment; each open pushes one entry, so
     * two opens in a row take two backs to return home.
     */
    private fun open(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun transferClicked() = open(TransferFragment())

    override fun withdrawalClicked() = open(WithdrawalFragment())

    override fun reportClicked() = open(ReportFragment())
}
