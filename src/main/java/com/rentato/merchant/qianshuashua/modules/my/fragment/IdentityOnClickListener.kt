package com.rentato.merchant.qianshuashua.modules.my.fragment

interface IdentityOnClickListener {
    /**
     * Called with the step to move on to; 3 ends the flow.
     */
    fun onNextStep(step:Int)
}
