package com.rentato.merchant.qianshuashua.modules.home

import com.bumptech.glide.Glide
import com.rentato.merchant.qianshuashua.modules.bean.BannerBean
import com.youth.banner.holder.BannerImageHolder

/**
 * Home banner pictures: `imageUrl` loaded from the server, or the local picture `imageUrlX` when
 * there is no address (the fallback banners).
 */
class BannerImageAdapter(banners: List<BannerBean>) :
    com.youth.banner.adapter.BannerImageAdapter<BannerBean>(banners) {

    override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
        if (data.imageUrl.isNullOrEmpty()) {
            holder.imageView.setImageResource(data.imageUrlX)
        } else {
            Glide.with(holder.imageView).load(data.imageUrl).into(holder.imageView)
        }
    }
}
