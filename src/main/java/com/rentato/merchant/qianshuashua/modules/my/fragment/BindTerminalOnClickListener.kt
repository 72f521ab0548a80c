package com.rentato.merchant.qianshuashua.modules.my.fragment

interface BindTerminalOnClickListener{
    /**
     * Called with the position of the tapped item in the list.
     */
    fun onBankItemClick(position:Int)
}
