/*
 * Singleton helper around javax.crypto.Cipher that encrypts strings and returns Base64 or hex
 * text, and decrypts Base64 text back to a string. The algorithm names, the charset and the
 * default key and iv all come from StringDecoder.
 */
package unnamed;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static AesCipher instance;

    public static AesCipher getInstance() {
        if (instance == null) {
            instance = new AesCipher();
        }
        return instance;
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE. The key and iv bytes use the platform default charset while
     * src uses the given charset, and Base64 flag 2 (NO_WRAP) leaves no line breaks in the output.
     */
    public String encrypt(String src, String charset, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        cipher.init(1, new SecretKeySpec(key.getBytes(), StringDecoder.decode("")), new IvParameterSpec(iv.getBytes()));
        return new String(Base64.encode(cipher.doFinal(src.getBytes(charset)), 2), charset).trim();
    }

    /**
     * Same ciphertext as encrypt, but encoded by Base64Helper instead of android.util.Base64.
     */
    public String encryptBase64(String src, String charset, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        cipher.init(1, new SecretKeySpec(key.getBytes(), StringDecoder.decode("")), new IvParameterSpec(iv.getBytes()));
        return Base64Helper.encode(cipher.doFinal(src.getBytes(charset)));
    }

    /** Encrypts like {@link #encrypt}, the result as hex digits. */
    public String encryptHex(String src, String charset, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        cipher.init(1, new SecretKeySpec(key.getBytes(), StringDecoder.decode("")), new IvParameterSpec(iv.getBytes()));
        return HexUtils.bytesToHex(cipher.doFinal(src.getBytes(charset)));
    }

    /**
     * 使用固定参数加密
     */
    public String encryptDefault(String src, String charset) throws Exception {
        // Output is the same NO_WRAP Base64 text that encrypt returns.
        return encrypt(src, charset, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * 解密返回字符串
     */
    public String decrypt(String src, String charset, String key, String iv) throws Exception {
        // Mode 2 is Cipher.DECRYPT_MODE. Any failure, such as bad Base64, a wrong key or bad
        // padding, returns null instead of throwing, so callers must check for null.
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StringDecoder.decode("")), StringDecoder.decode(""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(2, secretKeySpec, new IvParameterSpec(iv.getBytes()));
            return new String(cipher.doFinal(new Base64Decoder().decode(src)), charset);
        } catch (Exception e) {
            return null;
        }
    }

}
