/*
 * Hands every hostname check to the platform's default HttpsURLConnection verifier and returns its
 * verdict unchanged.
 */
package com.rentato.merchant.qianshuashua.app

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

object AppHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
