/*
 * Callback that reports the position of a clicked item.
 */
package com.rentato.merchant.qianshuashua.utils

interface OnClickListener{
    fun onItemClick(position:Int)
}
