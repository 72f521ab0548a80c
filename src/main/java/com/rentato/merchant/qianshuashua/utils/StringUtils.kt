package com.rentato.merchant.qianshuashua.utils

import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Text checks and formats the screens share: dates of ID documents (yyyyMMdd, "长期" for no
 * expiry), ID card and phone numbers, password rules and money in yuan.
 */
object StringUtils {
    private const val DAY = "yyyyMMdd"
    /** The date a "长期" (long-term) document is taken to expire on. */
    private const val LONG_TERM = "21991231"

    @OptIn(ExperimentalContracts::class)
    fun isEmpty(s: CharSequence?): Boolean {
        contract { returns(false) implies (s != null) }
        return s == null || s.isEmpty()
    }

    /** A yyyyMMdd date; "长期" gives 2199-12-31 and anything unreadable gives now. */
    fun parseDate(s: String?): Date {
        val text = if (s == "长期") LONG_TERM else s?.replace("-", "")
        return try {
            SimpleDateFormat(DAY, Locale.CHINA).apply { isLenient = false }.parse(text ?: "") ?: Date()
        } catch (e: ParseException) {
            Date()
        }
    }

    /** Compares the calendar days: negative when [end] lies before [start], 0 on the same day. */
    fun compareDates(start: Date, end: Date): Int {
        val format = SimpleDateFormat(DAY, Locale.CHINA)
        return format.format(end).compareTo(format.format(start))
    }

    /** Now, in [pattern]. */
    fun getDataTime(pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date())

    /** A 15-digit, or an 18-character PRC ID number whose last character is its check digit. */
    fun isIdCard(id: String?): Boolean {
        if (id == null) return false
        if (id.matches(Regex("\\d{15}"))) return true
        if (!id.matches(Regex("\\d{17}[0-9Xx]"))) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
        return "10X98765432"[sum % 11] == id[17].uppercaseChar()
    }

    /** An 11-digit mainland mobile number. */
    fun isPhoneNumber(phone: String?): Boolean = phone != null && phone.matches(Regex("1[3-9]\\d{9}"))

    /** A login password: 8 to 22 characters. */
    fun isLoginPasswordValid(password: String?): Boolean = password != null && password.length in 8..22

    /** A pay password: exactly 6 digits. */
    fun isPayPasswordValid(password: String?): Boolean = password != null && password.matches(Regex("\\d{6}"))

    /**
     * An amount in yuan, rounded in [roundingMode] (a BigDecimal.ROUND_* value: 3 floor for balances,
     * 2 ceiling for fee caps) to two decimals when [twoDecimals], else to whole yuan. No grouping, so
     * the text can be read back as a number.
     */
    fun formatAmount(value: String, roundingMode: Int, twoDecimals: Boolean): String =
        BigDecimal(value).setScale(if (twoDecimals) 2 else 0, roundingMode).toPlainString()

    /** An amount in yuan with two decimals, rounded half up. */
    fun formatMoney(value: String): String = formatAmount(value, BigDecimal.ROUND_HALF_UP, true)
}
