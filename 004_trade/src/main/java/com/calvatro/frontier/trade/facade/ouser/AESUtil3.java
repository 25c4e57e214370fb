/*
 * Converts strings to and from reversible encodings, and produces one-way digests as hex. It
 * offers AES with a fixed key plus Base64 and a marker prefix, a repeating-key XOR plus Base64,
 * and MessageDigest output. Every method is static and keeps no state. Failures are logged through
 * OdyExceptionFactory and LogUtils and returned as null instead of being thrown. Text from encrypt
 * is read back by decrypt, and text from encryptXOR by decryptXOR, because each pair shares its
 * key constant and Base64 step.
 */
package com.calvatro.frontier.trade.facade.ouser;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang.StringUtils;
import org.bouncycastle.util.encoders.Base64;

public class AESUtil3 {
    /**
     * Both encrypt and decrypt use the bytes of this constant as the AES key, so changing it
     * leaves earlier ciphertext undecryptable.
     */
    private static final String STRING_KEY = "";
    /**
     * Both XOR methods cycle this key over the data.
     */
    private static final String OPOD_KEY = "opod";//encrypt xor


    /**
     * 加密
     *
     * @param content 需要加密的内容
     */
    public static String encrypt(String content) {
        if (StringUtils.isNotBlank(content)) {
            try {
                // Input that passes this prefix check is returned unchanged, so an already marked
                // value is not encrypted a second time.
                if(content.indexOf("") == 0) {
                    return content;
                }
                SecretKey key = new SecretKeySpec(STRING_KEY.getBytes("utf-8"), "AES");
                // The bare "AES" transformation leaves mode and padding to the provider's
                // defaults, so encrypt and decrypt must resolve to the same settings.
                Cipher cipher = Cipher.getInstance("AES");// 创建密码器
                byte[] byteContent = content.getBytes(StandardCharsets.UTF_8);
                cipher.init(Cipher.ENCRYPT_MODE, key);// 初始化
                byte[] result = cipher.doFinal(byteContent);
                // Prepends the marker string to the Base64 ciphertext, which decrypt checks for
                // and strips.
                return ""+new String(Base64.encode(result), "utf-8");
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(AESUtil3.class).error("Exception异常 | AESUtil3.encrypt", e);
            }
        }
        return null;
    }


    /**
     * 解密
     *
     * @param content 待解密的内容
     */
    public static String decrypt(String content) {
        if (StringUtils.isNotBlank(content)) {
            // Values without the marker are treated as plain text and handed back as they are.
            if(content.indexOf("") != 0) {
                return content;
            }
            // Drops the first four characters as the marker. The rest must be Base64 ciphertext,
            // or the decode or doFinal throws and the method returns null.
            content = content.substring(4);
            try {
                SecretKey key = new SecretKeySpec(STRING_KEY.getBytes("utf-8"), "AES");
                Cipher cipher = Cipher.getInstance("AES");
                // 使用密钥初始化，设置为解密模式
                cipher.init(Cipher.DECRYPT_MODE, key);
                // 执行操作
                byte[] result = cipher.doFinal(Base64.decode(content));
                return new String(result, StandardCharsets.UTF_8);
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(AESUtil3.class).error("Exception异常 | AESUtil3.decrypt", e);
            }
        }
        return null;
    }

    /**
     * xOr 加密
     *
     * @param data 需要加密的数据
     * @Description: encrypt
     */
    public static String encryptXOR(String data) {
        try {
            if (StringUtils.isEmpty(data)) {
                return null;
            }
            byte[] dataArray = data.getBytes(StandardCharsets.UTF_8);
            byte[] keyArray = OPOD_KEY.getBytes(StandardCharsets.UTF_8);
            // Byte i is XORed with key byte i % 4, so "opod" repeats over the input. For example,
            // 'a' (0x61) at index 0 XOR 'o' (0x6F) gives 0x0E.
            for (int i = 0; i < dataArray.length; i++) {
                dataArray[i] = (byte) ((int) dataArray[i] ^ (int) keyArray[i % OPOD_KEY.length()]);
            }
            return new String(Base64.encode(dataArray), "utf-8");
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(AESUtil3.class).error("", e);
            return null;
        }
    }

    /**
     * xOr 解密
     *
     * @param data 需要解密的数据
     * @Description: decrypt
     */
    public static String decryptXOR(String data) {
        try {
            if (StringUtils.isEmpty(data)) {
                return null;
            }
            // XOR undoes itself, so decoding the Base64 and applying the same key cycle restores
            // the original UTF-8 bytes.
            byte[] dataArray = Base64.decode(data);
            byte[] keyArray = OPOD_KEY.getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < dataArray.length; i++) {
                dataArray[i] = (byte) ((int) dataArray[i] ^ (int) keyArray[i % OPOD_KEY.length()]);
            }
            return new String(dataArray, "utf-8");
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(AESUtil3.class).error("", e);
            return null;
        }
    }
    
    public static String encryptMD5(String data) {
		try {
			if (StringUtils.isEmpty(data)) {
                return null;
            }
			MessageDigest md = MessageDigest.getInstance("");
			md.update(data.getBytes("utf-8"));
			// Reading the digest as a positive BigInteger drops leading zero nibbles. A digest
			// starting with byte 0x0A yields "a..." here but "0a..." from encryptMD5Hex.
			return new BigInteger(1, md.digest()).toString(16);
		} catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(AESUtil3.class).error("", e);
		}
		return null;
	} 
    
    public static String encryptMD5Hex(String data) {
		try {
			if (StringUtils.isEmpty(data)) {
                return null;
            }
			MessageDigest md = MessageDigest.getInstance("");
			return bytesToHex(md.digest(data.getBytes("utf-8")));
		} catch (Exception e) {
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(AESUtil3.class).error("", e);
		}
		return null;
	}
    
    public static void main(String[] args) {
    	System.out.println(encryptMD5Hex(""));
	}
    
    /**
     * Renders each byte as exactly two lowercase hex digits, so the output is twice as long as the
     * array.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuffer hexStr = new StringBuffer();
        int num;
        for (int i = 0; i < bytes.length; i++) {
            num = bytes[i];
            // Java bytes are signed, so adding 256 maps, for example, -1 to 255, which prints as
            // "ff".
            if (num < 0) {
                num += 256;
            }
            // Pads values below 16 with a leading zero, so 5 becomes "05" rather than "5".
            if (num < 16) {
                hexStr.append("0");
            }
            hexStr.append(Integer.toHexString(num));
        }
        return hexStr.toString();
    }


}
