/*
 * Holds shared helpers for request signing and page messaging. Encryption runs AES in CBC mode
 * with PKCS5 padding and returns Base64 text; the short overload uses the static key and IV
 * fields. The signing helper URL-encodes a fixed query-style string and hashes it. The messaging
 * helper posts an event on the default EventBus for any registered subscriber.
 */
package com.velratix.oubin.web.js;

import android.util.Base64;

import androidx.annotation.Keep;

import com.velratix.oubin.event.WebMessageBean;
import com.velratix.oubin.event.WebMessageEvent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * Description: 加密、签名和页面消息工具类
 *
 */
@Keep
public class OtherUtils {
    // 加密的 key 和 iv
    public static String sKey = "YOUR_AES_KEY_16B";
    public static String ivParameter = "YOUR_AES_KEY_16B";

    /**
     * 使用 key 和 iv 对 content 加密，使用字符串 charset
     * @param content: 字符串内容
     * @param charset：utf-8
     * @return：加密后结果
     * @throws UnsupportedEncodingException
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    public static String encrypt(String content, String charset)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Uses the shared static key and IV, so a change to either field affects every later call.
        return encrypt(content, charset,sKey, ivParameter);
    }

    /**
     * 使用 key 和 iv 对 content 加密，使用字符串 charset
     * @param content 字符串内容
     * @param charset utf-8
     * @param key 密钥
     * @param ivParameter 初始化向量
     * @return 加密后结果
     * @throws UnsupportedEncodingException
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    public static String encrypt(String content, String charset, String key, String ivParameter)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The key bytes must be 16, 24 or 32 long or init throws InvalidKeyException, and the IV
        // must be 16 bytes. Both are taken in the platform default charset, not in the charset
        // argument.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] raw = key.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // PKCS5 padding always adds at least one byte, so 5 content bytes give 16 cipher bytes and
        // exactly 16 content bytes give 32.
        byte[] encrypted = cipher.doFinal(content.getBytes(charset));
        // NO_WRAP keeps the Base64 text on one line, so 16 cipher bytes become a 24-character
        // string and 32 become 44.
        String mTxt = new String(Base64.encode(encrypted, Base64.NO_WRAP), charset);
        return mTxt.trim();
    }

    /**
     * 将 prdId、deviceId、时间戳和 key 拼接后做 URL 编码，再取 MD5 作为签名
     * @param prdId 产品 id
     * @param deviceId 设备 id
     * @param timestamp 时间戳
     * @param sign 参与签名的 key
     * @return 签名结果，编码失败时为 null
     */
    public static String generateSign(String prdId, String deviceId, long timestamp, String sign){
        try {
            StringBuilder sb = new StringBuilder();
            // Builds prdId=a&deviceId=b&timestamp=1&key=k for inputs a, b, 1 and k; a null
            // argument is appended as the text null.
            sb.append("prdId=")
                    .append(prdId)
                    .append("&")
                    .append("deviceId=")
                    .append(deviceId)
                    .append("&")
                    .append("timestamp=")
                    .append(timestamp)
                    .append("&")
                    .append("key=")
                    .append(sign);
            // The whole string is encoded, so = and & become %3D and %26 before hashing, e.g.
            // prdId%3Da%26deviceId%3Db%26timestamp%3D1%26key%3Dk.
            String encodeSb = URLEncoder.encode(sb.toString(), "UTF-8");
            return Md5Utils.MD5Encode(encodeSb);
        } catch (UnsupportedEncodingException e) {
            String errorMessage = "生成请求头参数前面错误" + e;
        }
        return null;
    }

    /**
     * 发送消息的体
     * @param pageName 页面名称
     * @param msg 携带消息体
     */
    public static void notifyWebPageMessage(String pageName, String msg) {
        // Always posts with code 0; delivery depends on which subscribers are registered on the
        // default bus at post time.
        WebMessageEvent event = new WebMessageEvent(0, new WebMessageBean(pageName, msg));
        EventBus.getDefault().post(event);
    }
}
