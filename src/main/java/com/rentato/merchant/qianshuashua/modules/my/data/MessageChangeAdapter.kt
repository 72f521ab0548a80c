/*
 * Supplies a ViewPager with exactly two pages: position 0 inflates item_sfz_show and any other
 * position inflates item_yhk_show. The inflated view is itself the page key, which is why
 * isViewFromObject compares the two and destroyItem casts the key back to a View.
 */
package com.rentato.merchant.qianshuashua.modules.my.data

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.rentato.merchant.qianshuashua.R

class MessageChangeAdapter : PagerAdapter() {
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }


    override fun getCount(): Int {
        return 2
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Only position 0 is tested, so position 1 gets the second layout.
        var view = if (position == 0) {
            View.inflate(
                container.context, R.layout.item_sfz_show, null
            )
        } else {
            View.inflate(
                container.context, R.layout.item_yhk_show, null
            )
        }
        // The binding returned here is not kept.
        DataBindingUtil.bind<ViewDataBinding?>(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        container.removeView(view)
    }
}
