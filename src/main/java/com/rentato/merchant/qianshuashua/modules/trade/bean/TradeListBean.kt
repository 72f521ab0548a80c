package com.rentato.merchant.qianshuashua.modules.trade.bean

/**
 * 导出集和任务状态Model
 */
data class TradeListBean(
        val id: Long,
        val downloadToken: String,
        val downloadFilePath: String
)
