// Stand-in for the maker's ad/scene SDK (com.xiang.yun): AES for request bodies and server fields
// (AES/CBC/PKCS5Padding, Base64 text). The maker's key is not known here, so the stand-in uses its own key:
// what it encrypts it can decrypt, but it does not read the maker's server data (no such server is reached here).
package com.xiang.yun.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = "stand-in-aes-key".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "stand-in-aes-iv.".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String value) throws Exception {
        if (value == null || value.isEmpty()) {
            return "";
        }
        byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(value.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String value) throws Exception {
        if (value == null || value.isEmpty()) {
            return "";
        }
        byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(value, Base64.DEFAULT));
        return new String(out, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
