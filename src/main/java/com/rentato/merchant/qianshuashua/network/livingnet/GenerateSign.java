/*
 * Builds a signed token: a query-style text of app id, expiry, current time and a random number is
 * signed with HMAC-SHA1 under the secret. The raw MAC bytes are placed in front of the text's
 * bytes and the whole buffer is Base64-encoded. Any exception is printed and yields null.
 */
package com.rentato.merchant.qianshuashua.network.livingnet;

import android.util.Base64;

import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class GenerateSign {


    public static String sign(String appId, String secretID, long now, long expired) {
        try {
            int rand = Math.abs(new Random().nextInt());
            // The argument order differs from the method's: b is expired and c is now. For
            // example, appId "x", now 100, expired 200 and rand 7 give "a=x&b=200&c=100&d=7".
            String plainText = String.format("a=%s&b=%d&c=%d&d=%d", appId, expired, now, rand);

            byte[] bin = hmacSha1Text(plainText, secretID);

            // The buffer holds the 20-byte HMAC-SHA1 digest followed by the text bytes in the
            // platform default charset.
            byte[] allBuffer = new byte[bin.length + plainText.getBytes().length];

            System.arraycopy(bin, 0, allBuffer, 0, bin.length);
            System.arraycopy(plainText.getBytes(), 0, allBuffer, bin.length, plainText.getBytes().length);

            // Base64 flag 0 inserts line breaks into long output, so whitespace is stripped to
            // leave a single-line value.
            String sign = toBase64(allBuffer).replaceAll("[\\s*\t\n\r]", "");

            return sign;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toBase64(byte[] buffer) {
        return Base64.encodeToString(buffer, 0);
    }

    public static byte[] hmacSha1(byte[] data, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        SecretKeySpec secret = new SecretKeySpec(key.getBytes(), mac.getAlgorithm());

        mac.init(secret);
        return mac.doFinal(data);
    }

    public static byte[] hmacSha1Text(String plainText, String key) throws Exception {
        byte[] data = plainText.getBytes();
        return hmacSha1(data, key);
    }
}
