/*
 * Checks StringUtils, AppUtil and RSAUtils under Robolectric, so Android classes such as
 * android.util.Base64 run real code. It covers the ID, phone and password rules, parsing and
 * comparing document dates, rounding and formatting amounts, showing request timestamps, and RSA
 * encryption, which is checked by decrypting with the matching private key.
 */
package com.rentato.merchant.qianshuashua.utils

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.security.KeyPairGenerator
import java.util.Calendar
import javax.crypto.Cipher

/** The checks and formats the forms and money screens rest on, and the password encryption. */
@RunWith(RobolectricTestRunner::class)
class UtilsRulesTest {

    @Test
    fun formChecks() {
        assertTrue(StringUtils.isIdCard("110101199003071233"))
        // This differs from the valid number only in its last character, the checksum digit, so
        // the check verifies it; the 15-digit old form passes too.
        assertFalse(StringUtils.isIdCard("110101199003071234"))
        assertTrue(StringUtils.isIdCard("110101900307123"))
        assertTrue(StringUtils.isPhoneNumber("13800138000"))
        // Eleven digits are not enough: a number starting with 12 is refused.
        assertFalse(StringUtils.isPhoneNumber("12800138000"))
        assertTrue(StringUtils.isLoginPasswordValid("Abc12345"))
        // Seven characters are too few, while eight with letters and digits pass.
        assertFalse(StringUtils.isLoginPasswordValid("Abc1234"))
        assertTrue(StringUtils.isPayPasswordValid("123456"))
        // The pay password must be digits only: one letter among six characters fails it.
        assertFalse(StringUtils.isPayPasswordValid("12345a"))
    }

    @Test
    fun documentDates() {
        // 长期 parses to a day in 2199, so a document with no end date compares as far in the
        // future.
        val longTerm = Calendar.getInstance().apply { time = StringUtils.parseDate("长期") }
        assertEquals(2199, longTerm.get(Calendar.YEAR))
        val today = StringUtils.parseDate(StringUtils.getDataTime("yyyyMMdd"))
        // Now against today's parsed date gives 0, so the comparison ignores the time of day.
        assertEquals(0, StringUtils.compareDates(java.util.Date(), today))
        // The sign is that of the second date against the first: a second date in 2020 gives a
        // negative result, one in 2099 a positive one.
        assertTrue(StringUtils.compareDates(java.util.Date(), StringUtils.parseDate("20200101")) < 0)
        assertTrue(StringUtils.compareDates(java.util.Date(), StringUtils.parseDate("20991231")) > 0)
    }

    @Test
    fun moneyKeepsCentsAndCanBeReadBack() {
        // The mode decides the third decimal: 1234.567 floored keeps 1234.56, and 1234.561 ceiled
        // rises to 1234.57.
        assertEquals("1234.56", StringUtils.formatAmount("1234.567", BigDecimal.ROUND_FLOOR, true))
        assertEquals("1234.57", StringUtils.formatAmount("1234.561", BigDecimal.ROUND_CEILING, true))
        assertEquals("0.50", StringUtils.formatMoney("0.5"))
        // formatMoney pads 0.5 to two decimals and adds no grouping separator, since BigDecimal's
        // constructor would throw on one, so its output reads back as the same amount.
        assertEquals(BigDecimal("98765.43"), BigDecimal(StringUtils.formatMoney("98765.43")))
    }

    @Test
    fun requestTimesAreShownReadable() {
        assertEquals("2024/03/07 09:05:01", AppUtil.formatDateTime("20240307090501"))
        // An input that is not a full yyyyMMddHHmmss string comes back unchanged rather than
        // throwing.
        assertEquals("20240307null", AppUtil.formatDateTime("20240307null"))
    }

    @Test
    fun passwordsAreEncryptedForTheServersKey() {
        // A fresh 1024-bit pair each run; the public key goes in as the Base64 of its X.509
        // encoding, with NO_WRAP so there are no line breaks.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val publicKey = Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP)
        val sent = RSAUtils.encrypt(publicKey, "Abc12345")!!
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, pair.private) }
        // The PKCS#1 v1.5 decryption recovers the password, so RSAUtils encrypts with that padding
        // and returns Base64 text.
        assertEquals("Abc12345", String(cipher.doFinal(Base64.decode(sent, Base64.DEFAULT))))
        // A key string that does not parse gives null instead of an exception.
        assertNull(RSAUtils.encrypt("not a key", "Abc12345"))
    }
}
