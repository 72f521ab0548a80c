/*
 * Declares an empty class with no members.
 */
package com.rentato.merchant.qianshuashua.utils;

public class CallPhoneUtils {
}
