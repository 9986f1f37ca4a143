/*
 * A BaseAdapter over a replaceable list of BettingModel: setData swaps the list and notifies the
 * grid, and getView builds a cell for each position with a fixed height, the label, the amount
 * text and a background color that marks bets.
 */
package game.luckyhundred.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import game.luckyhundred.R
import game.luckyhundred.data.models.BettingModel
import game.luckyhundred.databinding.ItemBettingStationBinding

/**
 * Grid cells of the board, each height px tall: the slot's label and, once bet on, its amount on
 * a highlighted cell.
 */
class BettingAdapter(private val context: Context, private val height: Int) : BaseAdapter() {
    private var bettingModels: List<BettingModel> = emptyList()

    fun setData(data: List<BettingModel>) {
        bettingModels = data
        notifyDataSetChanged()
    }

    override fun getCount() = bettingModels.size

    override fun getItem(position: Int) = bettingModels[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemBettingStationBinding.inflate(LayoutInflater.from(context), parent, false)
        // AbsListView params because a GridView is the parent; MATCH_PARENT fills the column
        // width.
        binding.root.layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        val model = bettingModels[position]
        binding.betStation.text = model.value
        // Zero or negative amounts show blank: amount 0 gives "" and 25 gives "25".
        binding.betPoint.text = if (model.amount > 0) model.amount.toString() else ""
        // Uses the same amount > 0 test as the text, so a cell showing an amount is always
        // highlighted.
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (model.amount > 0) R.color.station_selected_bg else R.color.station_not_selected_bg
            )
        )
        return binding.root
    }
}
