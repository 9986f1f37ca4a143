/*
 * Reads the serialized slot list from its intent, keeps only the slots with a positive amount, and
 * shows them in a grid whose cells are 40 dp tall.
 */
package game.luckyhundred.ui.activities

import android.os.Bundle
import game.luckyhundred.data.models.BettingModel
import game.luckyhundred.databinding.ActivityViewBettingBinding
import game.luckyhundred.ui.adapters.BettingAdapter

/**
 * Shows the board's slots that carry a bet ("bet_list") under the game's name ("from").
 */
class ViewBettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityViewBettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.gameName.text = intent.getStringExtra("from")
        @Suppress("UNCHECKED_CAST")
        val bets = (intent.getSerializableExtra("bet_list") as List<BettingModel>).filter { it.amount > 0 }
        // For example, toPx(40) at density 2.75 gives 110.0, truncated to 110 px per cell.
        val adapter = BettingAdapter(this, toPx(40).toInt())
        binding.viewBetGrid.adapter = adapter
        adapter.setData(bets)
    }
}
