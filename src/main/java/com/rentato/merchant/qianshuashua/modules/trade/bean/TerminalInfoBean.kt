package com.rentato.merchant.qianshuashua.modules.trade.bean

import java.io.Serializable

/**
 * 终端信息Model
 */
data class TerminalInfoBean(

        var address: String? = null,

        private var agentCode: String? = null,

        private var agentName: String? = null,

        var cityName: String? = null,

        var contactName: String? = null,

        var contactPhone: String? = null,

        var countyName: String? = null,

        var ctime: String? = null,

        private var facilityImg: Any? = null,

        private var factoryCode: String? = null,

        var factoryName: String? = null,

        private var id: Long = 0,

        private var lastestAuditingUser: String? = null,

        private var memberAccount: Any? = null,

        private var memberName: String? = null,

        private var merchantMemberNo: String? = null,

        private var merchantStatusName: Any? = null,

        private var modelCode: String? = null,

        var modelName: String? = null,

        private var otherImg: Any? = null,

        var provinceName: String? = null,

        var remark: String? = null,

        var sncode: String? = null,

        private var status: String? = null,

        var statusName: String? = null,

        var terminalNo: String? = null,

        var terminalType: String? = null,

        private var type: Any? = null,

        private var utime: String? = null

) : Serializable
