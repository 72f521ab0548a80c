/*
 * Shorthand extensions that set any View's visibility to GONE or VISIBLE.
 */
package com.rentato.merchant.qianshuashua.dialog

import android.view.View

fun View.gone() { this.visibility = View.GONE }
fun View.visible() { this.visibility = View.VISIBLE }
