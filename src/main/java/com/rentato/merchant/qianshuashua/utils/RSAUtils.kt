package com.rentato.merchant.qianshuashua.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA for passwords sent to the server: the server's Base64 X.509 public key, RSA/ECB/PKCS1Padding,
 * Base64 result.
 */
object RSAUtils {

    /** Returns null when the key is missing or unusable. */
    fun encrypt(publicKey: String?, plain: String): String? {
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            Base64.encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }
}
