// Stands in for the merchant backend's password keys: one RSA key pair per (scope, key), kept for the
// server's life, public half served as Base64 X.509, ciphertexts (RSA/ECB/PKCS1Padding, Base64) decrypted here.
package server;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.Cipher;

final class Rsa {
    private final Map<String, KeyPair> pairs = new HashMap<>();

    /** The stable key pair of one scope and key, made on first use. */
    synchronized KeyPair pair(String scope, String key) {
        return pairs.computeIfAbsent(scope + "\n" + key, k -> {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(1024);
                return g.generateKeyPair();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    String publicKey(String scope, String key) {
        return Base64.getEncoder().encodeToString(pair(scope, key).getPublic().getEncoded());
    }

    /** Decrypts a Base64 ciphertext (one or more blocks); null when it is not one of this pair's. */
    String decrypt(String scope, String key, String base64) {
        if (base64 == null || base64.isEmpty()) return null;
        try {
            KeyPair p = pair(scope, key);
            byte[] in = Base64.getMimeDecoder().decode(base64);
            int block = (((RSAPublicKey) p.getPublic()).getModulus().bitLength() + 7) / 8;
            if (in.length == 0 || in.length % block != 0) return null;
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, p.getPrivate());
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int i = 0; i < in.length; i += block) out.write(c.doFinal(in, i, block));
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
