/*
 * Feeds an ExpandableListView: group titles come from list, and each group's rows are the
 * KeyValuesModel list stored in group under that title. Every group and child row is inflated
 * anew, ignoring convertView. The last group is handled as a picture group: its rows show fixed
 * text, and a click hands the row value to onClickListener.onPictureClick. Other groups turn known
 * type codes into labels through typeDic. setOnClick must run before such a click, because
 * onClickListener is lateinit.
 */
package com.rentato.merchant.qianshuashua.modules.my.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.bean.KeyValuesModel

/**
 * Covers the deprecated Resources.getColor(int) call in getChildView.
 */
@Suppress("DEPRECATION")
/**
 * 可展开的列表的适配器
 */
class MyMessageAdapter(
    //父布局的数据类表
    val list: List<String>
    //子类布局的数据列表
    , private val group: Map<String, List<KeyValuesModel>>
) : BaseExpandableListAdapter() {
    /**
     * If a last-group row is clicked before setOnClick has assigned this, the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: OnClickListener


    /**
     * Maps type codes to Chinese display labels. A value that is not a key here is shown
     * unchanged.
     */
    private var typeDic = mapOf("org" to "企业客户","mer" to "个体工商户","small" to "小微商户","person" to "个人")

    override fun getGroup(groupPosition: Int): Any? {
        return list[groupPosition]
    }

    override fun getGroupCount(): Int {
        // The count is taken from group's size, but titles are read from list by index, so both
        // must hold the same number of entries.
        return group.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids repeat across groups because only childPosition is used, which fits hasStableIds
        // returning false.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView: View
        val holder :GroupViewHolder
        // A fresh view is inflated on every call, so the holder is only a local bundle of view
        // lookups.
        convertView = LayoutInflater.from(parent!!.context).inflate(R.layout.partent_item, parent, false)
        holder = GroupViewHolder()
        holder.tvTitle = convertView.findViewById(R.id.tv_par)
        holder.ivPoint = convertView.findViewById(R.id.iv_point)
        holder.tvTitle!!.text=list[groupPosition]
        // The arrow icon follows the group's current expanded state.
        if (isExpanded) {
            holder.ivPoint!!.setImageResource(R.mipmap.icon_nav_open_down)
        } else {
            holder.ivPoint!!.setImageResource(R.mipmap.icon_common_next_normal)
        }
        return convertView
    }

    @RequiresApi(23)
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var holder : ChildViewHolder
        val children = LayoutInflater.from(parent!!.context).inflate(R.layout.child_item, parent, false)
        holder = ChildViewHolder()
        holder.llShowPic = children.findViewById(R.id.ll_show_pic)
        holder.tvTitle = children.findViewById(R.id.tv_child)
        holder.tvValues = children.findViewById(R.id.tv_values)
        val element = list[groupPosition]
        // If a title has no entry in group, the !! below throws a NullPointerException.
        val listKeyValues = group[element]
        holder.tvTitle!!.text = listKeyValues!![childPosition].key
        // Example: with three titles, only groupPosition 2 takes this branch.
        if (list.size-1==groupPosition){
            holder.tvValues!!.setTextColor(parent.context.resources.getColor(R.color.dialog_blue))
            holder.tvValues!!.text="查看图片"
        }else{
            // Example: a value of "mer" shows the label mapped to it, while "abc" is shown as is.
            if (typeDic.containsKey(listKeyValues[childPosition].values)){
                holder.tvValues!!.text=typeDic[listKeyValues[childPosition].values]
            }else{
                holder.tvValues!!.text=listKeyValues[childPosition].values
            }
        }
        // The listener is attached to every row but acts only in the last group.
        holder.llShowPic!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                if (list.size-1==groupPosition){
                    // A null value is passed as an empty string.
                    onClickListener.onPictureClick(listKeyValues[childPosition].values.orEmpty())
                }
            }
        })
        return children
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        val element = list[groupPosition]
        val listKeyValues = group[element]
        return listKeyValues!![childPosition]
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val element = list[groupPosition]
        val listKeyValues = group[element]
        // Throws NullPointerException when list holds a title that is missing from group.
        return listKeyValues!!.size
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    class ChildViewHolder {
        var llShowPic: LinearLayout? = null
        var tvTitle: TextView? = null
        var tvValues: TextView? = null
    }

    class GroupViewHolder {
        var tvTitle: TextView? = null
        var ivPoint: ImageView? = null
    }




    //视图被点击的接口及方法
    interface OnClickListener {
        fun onPictureClick(values: String)
    }

    /**
     * Must be called before any picture row can be clicked; see onClickListener.
     */
    fun setOnClick(onClick: OnClickListener) {
        onClickListener = onClick
    }

}
