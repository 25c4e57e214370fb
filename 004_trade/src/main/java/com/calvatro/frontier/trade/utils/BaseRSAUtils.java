/*
 * Turns Base64 RSA ciphertext back into UTF-8 text with a Base64 PKCS#8 private key, decrypting in
 * modulus-sized slices and joining the results.
 */
package com.calvatro.frontier.trade.utils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA 工具
 */
public class BaseRSAUtils {

    private static final String KEY_ALGORITHM = "RSA";

    private BaseRSAUtils() {
    }

    /**
     * 用私钥解密.
     *
     * @param encryptedData Base64 编码的密文
     * @param privateKey    Base64 编码的 PKCS#8 私钥
     * @return 明文(UTF-8)
     */
    public static String decryptByPrivateKey(String encryptedData, String privateKey) throws Exception {
        // trim removes only outer whitespace, so inner line breaks make the basic decoder throw
        // IllegalArgumentException. A null key throws NullPointerException.
        byte[] keyBytes = Base64.getDecoder().decode(privateKey.trim());
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        PrivateKey key = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
        // The transformation is just "RSA", so mode and padding are the provider's defaults.
        Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] data = Base64.getDecoder().decode(encryptedData.trim());
        // Block length is the modulus size in bytes, rounded up: a 2048-bit key gives (2048 + 7) /
        // 8 = 256, so 512 bytes of ciphertext take two doFinal calls.
        int block = (((java.security.interfaces.RSAKey) key).getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            // doFinal resets the cipher after each slice, so one instance serves every block.
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
