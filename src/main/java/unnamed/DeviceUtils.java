package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class DeviceUtils {
    public static String cachedImei = ""; // 缓存IMEI值

    public static final String ROM_TYPE_2_PROP_FIRST = StringCipher.decrypt("");
    public static final String ROM_TYPE_2_PROP_SECOND = StringCipher.decrypt("");
    public static final String ROM_TYPE_2_PROP_THIRD = StringCipher.decrypt("");
    public static final String ROM_TYPE_5_VERSION_PROP = StringCipher.decrypt("");
    public static final String ROM_TYPE_5_VERSION_MARKER = StringCipher.decrypt("");
    public static final String ROM_TYPE_5_PROP_FIRST = StringCipher.decrypt("");
    public static final String ROM_TYPE_5_PROP_SECOND = StringCipher.decrypt("");
    public static final String ROM_TYPE_5_PROP_THIRD = StringCipher.decrypt("");
    public static final String ROM_TYPE_3_PROP_FIRST = StringCipher.decrypt("");
    public static final String ROM_TYPE_3_PROP_SECOND = StringCipher.decrypt("");
    public static final String ROM_TYPE_3_PROP_THIRD = StringCipher.decrypt("");
    public static final String ROM_TYPE_6_PROP_FIRST = StringCipher.decrypt("");
    public static final String ROM_TYPE_6_PROP_SECOND = StringCipher.decrypt("");
    public static final String ROM_TYPE_6_PROP_THIRD = StringCipher.decrypt("");
    public static int cachedRomType = -1;

    public static String getDeviceModel() {
        return Build.MODEL; // 获取设备型号
    }

    public static String getBrand() {
        return Build.BRAND; // 获取设备品牌
    }

    public static String getOsVersion() {
        return OsVersionHelper.isCustomVersion() ? OsVersionHelper.getCustomVersion() : android.os.Build.VERSION.RELEASE; // 获取操作系统版本
    }

    public static int getRomType() { // 获取ROM类型
        try {
            Properties buildProperties = null;
            FileInputStream inputStream = null;
            if (android.os.Build.VERSION.SDK_INT > 25) {
                if (!TextUtils.isEmpty(getSystemProperty(ROM_TYPE_3_PROP_FIRST, "")) || !TextUtils.isEmpty(getSystemProperty(ROM_TYPE_3_PROP_SECOND, "")) || !TextUtils.isEmpty(getSystemProperty(ROM_TYPE_3_PROP_THIRD, ""))) {
                    return 3;
                } else if (!TextUtils.isEmpty(getSystemProperty(ROM_TYPE_2_PROP_FIRST, "")) || !TextUtils.isEmpty(getSystemProperty(ROM_TYPE_2_PROP_SECOND, "")) || !TextUtils.isEmpty(getSystemProperty(ROM_TYPE_2_PROP_THIRD, ""))) {
                    return 2;
                } else if ((!TextUtils.isEmpty(getSystemProperty(ROM_TYPE_5_VERSION_PROP, "")) && getSystemProperty(ROM_TYPE_5_VERSION_PROP, "").contains(ROM_TYPE_5_VERSION_MARKER)) || !TextUtils.isEmpty(getSystemProperty(ROM_TYPE_5_PROP_FIRST, "")) || !TextUtils.isEmpty(getSystemProperty(ROM_TYPE_5_PROP_SECOND, "")) || !TextUtils.isEmpty(getSystemProperty(ROM_TYPE_5_PROP_THIRD, ""))) {
                    return 5;
                } else if (TextUtils.isEmpty(getSystemProperty(ROM_TYPE_6_PROP_FIRST, "")) && TextUtils.isEmpty(getSystemProperty(ROM_TYPE_6_PROP_SECOND, "")) && TextUtils.isEmpty(getSystemProperty(ROM_TYPE_6_PROP_THIRD, ""))) {
                    return 1;
                } else {
                    return 6;
                }
            } else {
                try {
                    inputStream = new FileInputStream(new File(Environment.getRootDirectory(), StringCipher.decrypt("")));
                    buildProperties = new Properties();
                    buildProperties.load(inputStream);
                    if (buildProperties.getProperty(ROM_TYPE_2_PROP_FIRST) != null || buildProperties.getProperty(ROM_TYPE_2_PROP_SECOND) != null || buildProperties.getProperty(ROM_TYPE_2_PROP_THIRD) != null) {
                        return 2;
                    }
                    if ((buildProperties.getProperty(ROM_TYPE_5_VERSION_PROP) != null && buildProperties.getProperty(ROM_TYPE_5_VERSION_PROP).contains(ROM_TYPE_5_VERSION_MARKER)) || buildProperties.getProperty(ROM_TYPE_5_PROP_FIRST) != null || buildProperties.getProperty(ROM_TYPE_5_PROP_SECOND) != null || buildProperties.getProperty(ROM_TYPE_5_PROP_THIRD) != null) {
                        return 5;
                    }
                    if (buildProperties.getProperty(ROM_TYPE_3_PROP_FIRST) != null || buildProperties.getProperty(ROM_TYPE_3_PROP_SECOND) != null || buildProperties.getProperty(ROM_TYPE_3_PROP_THIRD) != null) {
                        return 3;
                    }
                    if (buildProperties.getProperty(ROM_TYPE_6_PROP_FIRST) == null && buildProperties.getProperty(ROM_TYPE_6_PROP_SECOND) == null) {
                        if (buildProperties.getProperty(ROM_TYPE_6_PROP_THIRD) != null) {
                            return 6;
                        }
                        return 1;
                    } else {
                        return 6;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return 1;
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (buildProperties != null) {
                            buildProperties.clear();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Throwable t) {
            throw t;
        }
    }

    public static String getSystemProperty(String key, String defaultValue) { // 获取系统属性值
        try {
            Class<?> c = Class.forName(StringCipher.decrypt(""));
            Method m = c.getMethod(StringCipher.decrypt(""), String.class, String.class);
            return (String) m.invoke(c, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String getUserAgent(Context context) { // 获取用户代理
        if (TextUtils.isEmpty(webViewUserAgent) && Looper.getMainLooper() == Looper.myLooper()) {
            try {
                webViewUserAgent = new WebView(context).getSettings().getUserAgentString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return webViewUserAgent;
    }

    public static String webViewUserAgent; // 缓存的用户代理

    @SuppressLint("MissingPermission")
    public static String getImei(Context context) { // 获取IMEI
        if (!TextUtils.isEmpty(cachedImei)) {
            return cachedImei;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 如果是Android Q及以上版本，返回空字符串
            return "";
        } else {
            // Android Q之前的版本
            if (ContextCompat.checkSelfPermission(context, StringCipher.decrypt("")) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringCipher.decrypt(""));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Android O及以上版本
                    cachedImei = tm.getImei();
                    return cachedImei;
                } else {
                    // Android O之前的版本
                    cachedImei = tm.getDeviceId();
                    return cachedImei;
                }
            }
        }
        return "";
    }
}
