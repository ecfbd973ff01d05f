/*
 * Encrypts a string with AES in CBC mode with PKCS7 padding through the Bouncy Castle provider,
 * and returns the Base64 text of the ciphertext. Any failure, such as a key or vector of the wrong
 * length, is printed and yields null.
 */
package com.vellalor.league.utils;

import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import org.bouncycastle.util.encoders.Base64;

public class AesCipherUtil {

    /**
     * 通过给定的密钥和向量对给定的内容进行AES加密。
     *
     * @param content 需要加密的内容。
     * @param vKey 加密使用的密钥。
     * @param vIv 加密使用的向量。
     * @return 加密后的内容，出错时返回null。
     */
    public static String encrypt(String content, String vKey, String vIv) {
        // Stays null if any step below throws.
        String result = null;
        // The UTF-8 bytes of vKey must be 16, 24 or 32 long and those of vIv must be 16 long;
        // otherwise cipher.init throws and null is returned.
        try {
            // 使用IvParameterSpec来设置向量
            IvParameterSpec iv = new IvParameterSpec(vIv.getBytes("UTF-8"));
            // 使用SecretKeySpec来设置密钥
            SecretKeySpec key = new SecretKeySpec(vKey.getBytes("UTF-8"), "AES");

            // 添加Bouncy Castle作为安全提供程序
            Security.addProvider(new BouncyCastleProvider());

            // 获取加密器实例
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
            // 初始化加密器，设置为加密模式
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);

            // 对内容进行加密
            byte[] encrypt = Base64.encode(cipher.doFinal(content.getBytes()));
            // Base64 output is ASCII, so turning it into a String with the default charset keeps
            // it intact.
            result = new String(encrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
