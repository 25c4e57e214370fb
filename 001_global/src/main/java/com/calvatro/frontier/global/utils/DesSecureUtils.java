/*
 * DES string encryption with a key derived from a text secret: setKey must run first, since both
 * ciphers use the key field and fail without it. setEncryptionString turns UTF-8 text into Base64
 * ciphertext and setDecryptionString reverses it, each storing its result in an instance field
 * that getStrMi or getStrM return afterwards. Intermediate byte arrays are cleared after each
 * call, and failures are logged and rethrown as business exceptions.
 */
package com.calvatro.frontier.global.utils;

import com.calvatro.exception.factory.OdyExceptionFactory;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import org.apache.commons.codec.binary.Base64;

public class DesSecureUtils{
	/**
	 * 类中所需使用到的属性定义
	 */
  private Key key;
  private byte[] byteMi = null;//经加密byte数组
  private byte[] byteMing = null;//解密后的byte数组
  private String strMi = "";//加密后得到的String字符串
  private String strM = "";//解密后得到的String字符串

  /**
   * 设置私钥
   * @param strKey String:加密的私钥原始字符串
   */
  public void setKey(String strKey)  {
    try{
      KeyGenerator _generator = KeyGenerator.getInstance("DES");
      /**
       * 防止linux下 随机生成key
       */
      SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
      // Seeding SHA1PRNG before it produces output makes the generated key depend only on strKey,
      // so two instances given the same string can decrypt each other's output, as main shows.
      secureRandom.setSeed(strKey.getBytes("utf-8"));
      // 56 is the DES key size in bits.
      _generator.init(56, secureRandom);
      this.key = _generator.generateKey();
      _generator = null;
    }catch(Exception e){
    	OdyExceptionFactory.log(e);
    	// Any failure here, such as a missing algorithm, becomes a business exception carrying
    	// code 040020.
    	throw OdyExceptionFactory.businessException(e,"040020");
    }
  }

  /**
   * 设置加密String字符串
   * @param strMing:传入要加密的String字符串
   * @return:加密跟据当前对象私钥加密后的String字符串
   */
   public String setEncryptionString(String strMing)  {
    Base64 base64en = new Base64();
    try{
      this.byteMing = strMing.getBytes("UTF8");
      this.byteMi = this.encryptByte(this.byteMing);
      this.strMi = base64en.encodeToString(this.byteMi);
    }
    catch(Exception e){
    	OdyExceptionFactory.log(e);
    	throw OdyExceptionFactory.businessException(e,"040021");
    }
    finally{
      base64en = null;
      byteMing = null;
      byteMi = null;
    }
    // strMi survives the finally block, so getStrMi returns this value until the next encryption.
    return this.strMi;
  }

   /**
    * 设置解密String字符串
    * @param strMi:要解密的，原本是当前对象私钥加密后的String字符串
    * @return:解密后的String字符串
    */
  public String setDecryptionString(String strMi)  {
    Base64 base64De = new Base64();
    try{
      // Decrypting needs the same key string that encrypted the text; decryption errors are
      // rethrown as business exceptions.
      this.byteMi = base64De.decode(strMi);
      this.byteMing = this.decryptByte(this.byteMi);
      this.strM = new String(this.byteMing, "UTF8");
    }
    catch(Exception e){
    	OdyExceptionFactory.log(e);
    	throw OdyExceptionFactory.businessException(e,"040021");
    }
    finally{
      base64De = null;
      byteMing = null;
      byteMi = null;
    }
    return this.strM;
  }


  /**
   * 加密以byte[]明文输入,byte[]密文输出
   * @param byteS byte[]
   * @return byte[]
   */
  private byte[] encryptByte(byte[] byteS)  {
    byte[] byteFina = null;
    Cipher cipher = null;
    try{
      // ECB with PKCS5 padding: equal plaintexts under one key give equal ciphertexts, and output
      // length rounds up to the next multiple of 8 bytes, e.g. 8 bytes of input become 16.
      cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, key);
      byteFina = cipher.doFinal(byteS);
    }
    catch(Exception e){
    	OdyExceptionFactory.log(e);
    	throw OdyExceptionFactory.businessException(e,"040021");
    }
    finally{
      cipher = null;
    }
    return byteFina;
  }

  /**
   * 解密以byte[]密文输入,以byte[]明文输出
   * @param byteD byte[]
   * @return byte[]
   */
  private byte[] decryptByte(byte[] byteD)  {
    Cipher cipher = null;
    byte[] byteFina = null;
    try{
      cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
      cipher.init(Cipher.DECRYPT_MODE, key);
      // doFinal rejects input whose length is not a multiple of 8 bytes.
      byteFina = cipher.doFinal(byteD);
    }
    catch(Exception e){
    	OdyExceptionFactory.log(e);
    	throw OdyExceptionFactory.businessException(e,"040020");
    }
    finally{
      cipher = null;
    }
    return byteFina;
  }

  public String getStrMi() {
    return strMi;
  }

  public String getStrM() {
    return strM;
  }

  /**
   * 测试方法demo
   */
  public static void main(String[] args) {
		// Demo of a round trip: one instance encrypts, a second set with the same key string
		// decrypts, and the results are printed.
		String strKey = "YOUR_DES_KEY";
		DesSecureUtils des1 = new DesSecureUtils();
		DesSecureUtils des2 = new DesSecureUtils();
		des1.setKey(strKey);
		des2.setKey(strKey);
		String str1 = "ME828DBD";
		des1.setEncryptionString(str1);
		String str2 = des1.getStrMi();
		des2.setDecryptionString(str2);

		String deStr = des2.getStrM();

		System.out.println(" 加密前： " + str1);
		System.out.println(" 加密后： " + str2);
		System.out.println("pj6yEoGmHk3xgZfD6lnW7Q==".equals(str2));
		System.out.println(" 加密后长度： " + str2.length());
		System.out.println(" 解密后： " + deStr);


		 System.out.println("B658561BB2FE65E1".length());
		 System.out.println("0100160300016981".length());
  }

}
