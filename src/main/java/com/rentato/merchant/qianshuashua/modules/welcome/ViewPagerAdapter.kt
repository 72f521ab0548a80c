/*
 * Supplies the welcome guide's ViewPager with one page per drawable in a fixed list of three, each
 * built from the shared single-image layout.
 */
package com.rentato.merchant.qianshuashua.modules.welcome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.rentato.merchant.qianshuashua.R

class ViewPagerAdapter(private var context: Context) : PagerAdapter() {
    private var images = listOf(
        R.drawable.home_show,
        R.drawable.thard_show,
        R.drawable.account_show)

    override fun getCount(): Int {
        return images.size
    }

    /**
     * instantiateItem returns the page View itself as the key, so identity against that view is
     * the match.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * The page is inflated without a parent and added to container by hand. Its countdown label is
     * hidden because guide pages show no timer. position indexes images, so it must stay below
     * getCount.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var view = View.inflate(context,R.layout.view_image,null)
        var ivImage = view.findViewById<ImageView>(R.id.iv_image)
        view.findViewById<TextView>(R.id.tv_time).visibility =  View.GONE
        ivImage.setImageResource(images[position])
        container.addView(view)
        return view
    }

}
