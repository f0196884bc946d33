package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.xiang.yun.common.base.services.IModuleSceneAdService;

import java.nio.charset.StandardCharsets;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AesUtils {

    public static AesUtils instance;

    public static AesUtils getInstance() {
        long startMs = System.currentTimeMillis();
        if (instance == null) {
            instance = new AesUtils();
        }
        AesUtils result = instance;
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1711611418139L) {
            System.out.println(timeSpent + "ms)");
        }
        return result;
    }

    public String encrypt(String value, String key, String iv, String transformation, String codecSpec) throws Exception {
        long startMs = System.currentTimeMillis();
        if (TextUtils.isEmpty(value)) {
            long timeSpent = System.currentTimeMillis() - startMs;
            if (timeSpent > 1711611418139L) {
                System.out.println(timeSpent + "ms)");
            }
            return "";
        }
        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), codecSpec);
        AlgorithmParameterSpec algorithmParameterSpec = new IvParameterSpec(iv.getBytes());

        cipher.init(Cipher.ENCRYPT_MODE, keySpec, algorithmParameterSpec);
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8.name()));
        String encryptedStr = new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8.name()).trim();
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1711611418139L) {
            System.out.println(timeSpent + "ms)");
        }
        return encryptedStr;
    }


    public String decrypt(String value, String key, String iv, String transformation, String prov) throws Exception {
        long startMs = System.currentTimeMillis();
        if (TextUtils.isEmpty(value)) {
            long timeSpent = System.currentTimeMillis() - startMs;
            if (timeSpent > 1711611418139L) {
                System.out.println(timeSpent + "ms)");
            }
            return "";
        }
        String source;
        try {
            byte[] raw = key.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, prov);
            Cipher cipher = Cipher.getInstance(transformation);
            AlgorithmParameterSpec algorithmParameterSpec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, algorithmParameterSpec);
            byte[] encrypted = Base64.decode(value, Base64.DEFAULT);
            byte[] result = cipher.doFinal(encrypted);
            source = new String(result, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            // Failed decryptions are reported to the ad service.
            IModuleSceneAdService iAdService = ServiceLocator.getService(IModuleSceneAdService.class);
            if (iAdService != null) {
                try {
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("errorMessage", e.getMessage());
                    jsonObject.put("errorSrc", value);
                    iAdService.trackError(jsonObject);
                } catch (JSONException ignore) {
                }
            }
            long timeSpent = System.currentTimeMillis() - startMs;
            if (timeSpent > 1711611418139L) {
                System.out.println(timeSpent + "ms)");
            }
            return null;
        }
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1711611418139L) {
            System.out.println(timeSpent + "ms)");
        }
        return source;
    }
}
