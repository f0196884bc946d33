/*
 * Encrypts text with a Cipher whose transformation, key algorithm, default key and default IV all
 * come from StringCipher, returning the ciphertext as Base64 through Base64Helper. getInstance
 * lazily creates one shared instance.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对称加密
 */

public class SymmetricEncryptor {

    public static String defaultKey = StringCipher.of("");
    public static String defaultIv = StringCipher.of("");

    public static SymmetricEncryptor instance = null;

    public static SymmetricEncryptor getInstance() {
        if (null == instance) {
            instance = new SymmetricEncryptor();
        }
        return instance;
    }

    public String encrypt(String text, String inputCharSet, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(StringCipher.of(""));
        // Key and IV bytes use the platform default charset, and lengths that do not suit the
        // algorithm make init throw to the caller.
        byte[] raw = key.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, StringCipher.of(""));
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec,ivParameterSpec);
        // Only the plaintext uses inputCharSet, and an unsupported name throws
        // UnsupportedEncodingException.
        byte[] bytes = cipher.doFinal(text.getBytes(inputCharSet));
        return Base64Helper.encode(bytes);
    }

    public String encryptWithDefaultParams(String text, String inputCharSet) throws Exception {
        return encrypt(text, inputCharSet, defaultKey, defaultIv);
    }
}
