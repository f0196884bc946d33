package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RomUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息类
 */
public class DeviceInfo {

    public static String extraData;

    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject json = new JSONObject();
        if (context == null) {
            return json;
        }
        try {
            // 添加设备信息
            long timestamp = System.currentTimeMillis(); // 获取当前时间戳

            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getPrdId()); // 产品id
            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getPrdId()); // 产品id
            json.put(StringCipher.decrypt(""), AesCipher.getInstance().encryptDefault(ChannelUtil.getChannel(context), StringCipher.decrypt("")));
            json.put(StringCipher.decrypt(""), AesCipher.getInstance().encryptHex(ChannelUtil.getChannel(context), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt("")));
            json.put(StringCipher.decrypt(""), timestamp); // 时间戳
            json.put(StringCipher.decrypt(""), buildSignature(SdkManager2.getInstance().getParams().getPrdId(), ChannelUtil.getChannel(context), timestamp, StringCipher.decrypt(""))); // 签名
            json.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
            json.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getUserId());
            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getToken());
            // 应用信息
            json.put(StringCipher.decrypt(""), AppUtils.getAppVersionName()); // 版本名
            json.put(StringCipher.decrypt(""), AppUtils.getAppVersionName()); // 版本名
            json.put(StringCipher.decrypt(""), AppUtils.getAppVersionCode()); // 版本号
            json.put(StringCipher.decrypt(""), String.valueOf(AppUtils.getAppVersionCode())); // 版本号
            json.put(StringCipher.decrypt(""), AppUtils.getAppVersionName()); // 版本名
            // 设备信息
            json.put(StringCipher.decrypt(""), DeviceUtils.getOsVersion()); // 系统版本
            json.put(StringCipher.decrypt(""), DeviceUtils.getOsVersion()); // 系统版本
            json.put(StringCipher.decrypt(""), DeviceUtils.getDeviceModel()); // 设备型号
            json.put(StringCipher.decrypt(""), DeviceUtils.getBrand()); // 设备品牌
            json.put(StringCipher.decrypt(""), AppConfig3.getDeviceType());
            json.put(StringCipher.decrypt(""), ChannelUtil.getChannelInfo(context));
            json.put(StringCipher.decrypt(""), ChannelUtil.getChannelInfo(context));
            json.put(StringCipher.decrypt(""), DeviceUtils.getDeviceModel()); // 设备型号
            json.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
            json.put(StringCipher.decrypt(""), getExtraData()); // 额外数据
            json.put(StringCipher.decrypt(""), getExtraData()); // 额外数据

            json.put(StringCipher.decrypt(""), AesCipher.getInstance().encryptDefault(SdkManager2.getInstance().getParams().getOaid(), StringCipher.decrypt("")));
            json.put(StringCipher.decrypt(""), DeviceState.read(context));
            json.put(StringCipher.decrypt(""), RomUtils.getRomInfo().getName() + StringCipher.decrypt("") + RomUtils.getRomInfo().getVersion());

            String imei = DeviceUtils.getImei(context);
            if (!TextUtils.isEmpty(imei)) {
                json.put(StringCipher.decrypt(""), AesCipher.getInstance().encryptDefault(imei, StringCipher.decrypt("")));
            }

            json.put(StringCipher.decrypt(""), context.getPackageName());
            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getSourceId());
            json.put(StringCipher.decrypt(""), AppConfig3.getDeviceSubType());
            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getActivityChannel());

            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getAppKey());
            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getAppSign());
            json.put(StringCipher.decrypt(""), DeviceUtils.getUserAgent(context));// 用户代理
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * 设置额外数据
     *
     * @param data -参数
     */
    public static void setExtraData(String data) {
        extraData = data;
    }

    public static String getNetworkType(boolean needRePost) {
        if (needRePost) {
            String type = ChannelCache.getServerHost();
            return type.isEmpty() ? (SdkManager2.getInstance().getParams().getNetMode() == 0 ? SdkManager2.getInstance().getParams().getAltServerHost() : SdkManager2.getInstance().getParams().getServerHost()) : type;
        } else {
            return SdkManager2.getInstance().getParams().getServerHost();
        }
    }

    public static String getExtraData() {
        return TextUtils.isEmpty(extraData) ? "" : extraData;
    }

    public static JSONObject buildReportInfo(Context context) {
        JSONObject json = new JSONObject();

        if (context == null) {
            return json;
        }
        try {
            // 添加设备信息
            long timestamp = System.currentTimeMillis(); // 获取当前时间戳
            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getPrdId()); // 产品id
            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getPrdId()); // 产品id
            json.put(StringCipher.decrypt(""), AesCipher.getInstance().encryptDefault(ChannelUtil.getChannel(context), StringCipher.decrypt("")));

            json.put(StringCipher.decrypt(""), timestamp); // 时间戳
            json.put(StringCipher.decrypt(""), buildSignature(SdkManager2.getInstance().getParams().getPrdId(), ChannelUtil.getChannel(context), timestamp, StringCipher.decrypt(""))); // 签名
            json.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
            json.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getUserId());
            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getToken());
            // 应用信息
            json.put(StringCipher.decrypt(""), AppUtils.getAppVersionName()); // 版本名
            json.put(StringCipher.decrypt(""), AppUtils.getAppVersionName()); // 版本名
            json.put(StringCipher.decrypt(""), AppUtils.getAppVersionCode()); // 版本号
            json.put(StringCipher.decrypt(""), String.valueOf(AppUtils.getAppVersionCode())); // 版本号
            json.put(StringCipher.decrypt(""), AppUtils.getAppVersionName()); // 版本名
            // 设备信息
            json.put(StringCipher.decrypt(""), DeviceUtils.getOsVersion()); // 系统版本
            json.put(StringCipher.decrypt(""), DeviceUtils.getOsVersion()); // 系统版本
            json.put(StringCipher.decrypt(""), DeviceUtils.getDeviceModel()); // 设备型号
            json.put(StringCipher.decrypt(""), DeviceUtils.getBrand()); // 设备品牌
            json.put(StringCipher.decrypt(""), AppConfig3.getDeviceType());
            json.put(StringCipher.decrypt(""), ChannelUtil.getChannelInfo(context));
            json.put(StringCipher.decrypt(""), ChannelUtil.getChannelInfo(context));
            json.put(StringCipher.decrypt(""), DeviceUtils.getDeviceModel()); // 设备型号
            json.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
            json.put(StringCipher.decrypt(""), getExtraData()); // 额外数据
            json.put(StringCipher.decrypt(""), getExtraData()); // 额外数据

            json.put(StringCipher.decrypt(""), AesCipher.getInstance().encryptDefault(SdkManager2.getInstance().getParams().getOaid(), StringCipher.decrypt("")));
            json.put(StringCipher.decrypt(""), DeviceState.read(context));
            json.put(StringCipher.decrypt(""), RomUtils.getRomInfo().getName() + StringCipher.decrypt("") + RomUtils.getRomInfo().getVersion());

            json.put(StringCipher.decrypt(""), context.getPackageName());
            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getSourceId());

            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getActivityChannel());
            json.put(StringCipher.decrypt(""), SdkManager2.getInstance().getParams().getAppKey());
            json.put(StringCipher.decrypt(""), ChannelUtil.getChannelExtra(context));

            String imei = DeviceUtils.getImei(context);
            if (!TextUtils.isEmpty(imei)) {
                json.put(StringCipher.decrypt(""), AesCipher.getInstance().encryptDefault(imei, StringCipher.decrypt("")));
            }

            json.put(StringCipher.decrypt(""), DeviceUtils.getUserAgent(context));// 用户代理
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * 将参数拼接并URL编码后计算签名。
     *
     * @return 返回生成的签名字符串，编码失败时返回null。
     */
    public static String buildSignature(String secretId, String dcId, long timestamp, String secretKey) {
        try {
            return HexUtils.md5(URLEncoder.encode(StringCipher.decrypt("") + secretId
                    + StringCipher.decrypt("") + dcId + StringCipher.decrypt("") + timestamp
                    + StringCipher.decrypt("") + secretKey, StringCipher.decrypt("")));
        } catch (UnsupportedEncodingException e) {
            String desc = StringCipher.decrypt("") + e;
        }
        return null;
    }

    public static String withNetworkPrefix(String message) {
        if (ChannelGate.isEnabled()) {
            String value = ChannelCache.getApiHost();
            return value.isEmpty() ? (SdkManager2.getInstance().getParams().getNetMode() == 0 ? (SdkManager2.getInstance().getParams().getAltApiHost() + message) : (SdkManager2.getInstance().getParams().getApiHost() + message)) : value + message;

        }
        return SdkManager2.getInstance().getParams().getApiHost() + message;
    }

    public static String withNetworkTypePrefix(String message) {
        return getNetworkType(ChannelGate.isEnabled()) + message;
    }

    /** The device's OAID, once the SDK has it. */
    public String getOaid() {
        return SdkManager2.getInstance().getParams().getOaid();
    }

    /** The signed-in user's token at the app's server. */
    public String getUserToken() {
        return SdkManager2.getInstance().getParams().getToken();
    }
}
