package unnamed;

import com.xiang.yun.encode.AESUtils;

/**
 * 服务端下发的广告源配置是加密文本，存之前解成 JSON（AdCacheStore 直接按 JSON 读）；解不开时按原文存。
 */
public final class ValueEncoder {

    private ValueEncoder() {
    }

    public static String encode(String value) {
        try {
            String decoded = AESUtils.decrypt(value);
            return decoded.isEmpty() ? value : decoded;
        } catch (Exception notEncrypted) {
            return value;
        }
    }
}
