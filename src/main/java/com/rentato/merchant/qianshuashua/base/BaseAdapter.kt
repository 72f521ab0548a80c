/*
 * Wraps BaseQuickAdapter with layout id 0 and a null initial list; its convert binds nothing to
 * each holder.
 */
package com.rentato.merchant.qianshuashua.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.ArrayList

/**
 * 基础适配器
 *
 */
class BaseAdapter<B : ArrayList<B>, K : BaseViewHolder> protected constructor() :
    BaseQuickAdapter<B, K>(0, null) {

    override fun convert(helper: K, item: B) {

    }
}
