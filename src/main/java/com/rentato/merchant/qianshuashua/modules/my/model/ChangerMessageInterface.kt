/*
 * A callback with a single method that a listener implements to be told a message changed.
 */
package com.rentato.merchant.qianshuashua.modules.my.model

interface ChangerMessageInterface{
    fun onMessageChanged()
}
