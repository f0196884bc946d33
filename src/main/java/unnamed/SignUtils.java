package unnamed;

import android.text.TextUtils;

import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.encode.AESUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名
 *
 */

public class SignUtils {

    public static final String KEY_TOKEN = StringCipher.decode("");

    public static final String KEY_SIGNATURE = StringCipher.decode("");

    public static volatile String cachedToken;

    /**
     * 获取token
     */
    public static String getToken() {
        long start = System.currentTimeMillis();
        try {
        if (cachedToken == null) {
                synchronized (SignUtils.class) {
                    String ak = getAk2();
                    try {
                        cachedToken = TextUtils.isEmpty(ak) ? null : AESUtils.encrypt(ak);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return cachedToken;
        } finally {
            long end = System.currentTimeMillis();
            long totalCostTiem = end - start;
            if (totalCostTiem > 1711611418110L) {
                System.out.println(totalCostTiem + "ms)");
            }
        }
    }

    public static String getAk2() {
        long start = System.currentTimeMillis();
        String ak = ServiceLocator.getService(IModuleSceneAdService.class).getAk();
        long end = System.currentTimeMillis();
        long totalCostTiem = end - start;
        if (totalCostTiem > 1711611418110L) {
            System.out.println(totalCostTiem + "ms)");
        }
        return ak;

    }

    /**
     * 签名
     */
    public static void putSignature(JSONObject data) {
        long start = System.currentTimeMillis();
        String token = SignUtils.getToken();
        String signature = SignUtils.sign(data);
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(signature)) {
            try {
                data.put(KEY_TOKEN, token);
                data.put(KEY_SIGNATURE, signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long end = System.currentTimeMillis();
        long totalCostTiem = end - start;
        if (totalCostTiem > 1711611418110L) {
            System.out.println(totalCostTiem + "ms)");
        }
    }

    /**
     * 签名
     */
    public static String sign(JSONObject data) {
        long start = System.currentTimeMillis();
        String sk = getSk2();
        if (TextUtils.isEmpty(sk)) {
            long end = System.currentTimeMillis();
            long totalCostTiem = end - start;
            if (totalCostTiem > 1711611418110L) {
                System.out.println(totalCostTiem + "ms)");
            }
            return null;
        }

        String signContent = buildSignContent(data);
        try {
            return macHex(sk, signContent);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            long end = System.currentTimeMillis();
            long totalCostTiem = end - start;
            if (totalCostTiem > 1711611418110L) {
                System.out.println(totalCostTiem + "ms)");
            }
        }
    }

    /**
     * MAC签名，结果转为大写十六进制
     */
    public static String macHex(String key, String msg) throws Exception {
        long start = System.currentTimeMillis();
        try {
            byte[] keyBytes = key.getBytes(CHARSET);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, MAC_ALGORITHM);
            Mac mac = Mac.getInstance(MAC_ALGORITHM);
            mac.init(secretKey);
            byte[] signBytes = mac.doFinal(msg.getBytes(CHARSET));

            StringBuilder sb = new StringBuilder();
            for (byte b : signBytes) {
                String hex = Integer.toHexString(0xFF & b | 0x100);
                sb.append(hex.substring(1, 3));
            }
            return sb.toString().toUpperCase();
        } finally {
            long end = System.currentTimeMillis();
            long totalCostTiem = end - start;
            if (totalCostTiem > 1711611418110L) {
                System.out.println(totalCostTiem + "ms)");
            }
        }
    }

    public static String getSk2() {
        long start = System.currentTimeMillis();
        String sk2 = null;
        try {
            IModuleSceneAdService sceneAdService = ServiceLocator.getService(IModuleSceneAdService.class);
            sk2 = sceneAdService.getSk();
        } finally {
            long end = System.currentTimeMillis();
            long totalCostTiem = end - start;
            if (totalCostTiem > 1711611418110L) {
                System.out.println(totalCostTiem + "ms)");
            }
        }
        return sk2;
    }

    /**
     * 构造待签名内容
     */
    public static String buildSignContent(JSONObject data) {
        long start = System.currentTimeMillis();
        try {
            String payload = data.optString(StringCipher.decode(""));
            // 为空时改用另一个字段，并尝试解密
            if (TextUtils.isEmpty(payload) && data.has(StringCipher.decode(""))) {
                payload = data.optString(StringCipher.decode(""));
                try {
                    payload = AESUtils.decrypt(payload);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
            return StringCipher.decode("") + data.optString(StringCipher.decode(""))
                    + StringCipher.decode("") + payload
                    + StringCipher.decode("") + data.optLong(StringCipher.decode(""));
        } finally {
            long end = System.currentTimeMillis();
            long totalCostTiem = end - start;
            if (totalCostTiem > 1711611418110L) {
                System.out.println(totalCostTiem + "ms)");
            }
        }
    }

    public static final String MAC_ALGORITHM = StringCipher.decode("");
    public static final String CHARSET = StringCipher.decode("");

}
