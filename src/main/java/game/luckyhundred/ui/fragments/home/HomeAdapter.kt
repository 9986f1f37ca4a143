/*
 * Shows each home item as an image-only row in a RecyclerView and reports a tapped row back
 * through HomeItemClicked as its index. The list is replaced as a whole by setData, so row indexes
 * line up with the order of the list the caller passed in.
 */
package game.luckyhundred.ui.fragments.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import game.luckyhundred.R
import game.luckyhundred.databinding.RowHomeItemBinding

class HomeAdapter(
    private val context: Context,
    private val clickListener: HomeItemClicked,
) :
    RecyclerView.Adapter<HomeAdapter.ViewHolder>() {


    private var itemList = mutableListOf<HomeItemModel>()
    /**
     * This is reassigned on each onCreateViewHolder, so it only holds the binding of the most
     * recently created row.
     */
    lateinit var mBinding: RowHomeItemBinding

    /**
     * The adapter keeps its own copy of the caller's list, so later changes to the caller's list
     * don't show up until setData is called again; every row is then redrawn.
     */
    fun setData(data: ArrayList<HomeItemModel>) {
        itemList.clear()
        itemList = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mBinding = RowHomeItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(mBinding.root)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.image.setImageDrawable(AppCompatResources.getDrawable(context, item.image))
        // The position is captured when the row is bound, and the listener uses it as an index
        // into its own list, so that list must keep the same order as the one given to setData.
        holder.itemView.setOnClickListener {
            clickListener.onItemClick(position)
        }
    }
}
