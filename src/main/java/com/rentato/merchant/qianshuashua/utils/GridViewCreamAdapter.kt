/*
 * Adapts a list of trade items to GridView cells, reusing a cell's binding when the grid passes
 * back an old view. Each getView call sets the cell from the item at its position and attaches a
 * new click listener, so a reused cell keeps neither another item's picture nor its position.
 */
package com.rentato.merchant.qianshuashua.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.databinding.ItemGridViewCreamBinding
import com.rentato.merchant.qianshuashua.modules.trade.bean.TradeListBean

/**
 * The receipt photos of a trade in a GridView. An item with id 0 is the "add" tile; the others show
 * the stored picture (Constant.myMessageImageUrl + downloadToken). A tap hands the position to the listener.
 */
class GridViewCreamAdapter(private val context: Context, private val listData: ArrayList<TradeListBean>) : BaseAdapter() {
    private var listener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    override fun getCount(): Int = listData.size

    override fun getItem(position: Int): Any = listData[position]

    override fun getItemId(position: Int): Long = listData[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // getBinding finds the binding stored on a recycled cell; a new cell is inflated without
        // being attached to the parent.
        val binding: ItemGridViewCreamBinding = convertView?.let { DataBindingUtil.getBinding(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_grid_view_cream, parent, false)
        val item = listData[position]
        val isAddTile = item.id == 0L
        binding.tvAdd.visibility = if (isAddTile) View.VISIBLE else View.GONE
        if (isAddTile) {
            // Clearing drops any photo that a recycled cell still showed.
            Glide.with(context).clear(binding.ivCream)
        } else {
            Glide.with(context).load(Constant.myMessageImageUrl + item.downloadToken).into(binding.ivCream)
        }
        // The listener is read at tap time, so one set later still receives taps; with none set,
        // taps are ignored.
        binding.root.setOnClickListener { listener?.onItemClick(position) }
        return binding.root
    }
}
