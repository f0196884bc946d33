package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.AppUtils;
import com.xiang.yun.common.base.services.IModuleSceneAdService;

import java.util.Locale;

/**
 * The app and device facts the SDK's config provider hands out: the app's version, ids and channel
 * ({@link SdkManager2}'s params, the SDK's access key), the device (brand, model, system, id, ROM type, MAC
 * address, user agent) and its country.
 */
public final class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    private static Context context() {
        return AppBootstrap.getApplication();
    }

    public String getAppVersion() {
        return AppUtils.getAppVersionName();
    }

    /** The country of the user's language settings. */
    public String getRegion() {
        return Locale.getDefault().getCountry();
    }

    /** The country of the mobile network the device is on; empty without one. */
    public String getCountryCode() {
        TelephonyManager telephony = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
        String iso = telephony != null ? telephony.getNetworkCountryIso() : null;
        return iso != null ? iso.toUpperCase(Locale.ROOT) : "";
    }

    /** The app's channel number; 0 when the channel is not a number. */
    public int getPayChannel() {
        try {
            return Integer.parseInt(ChannelUtil.getChannel(context()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getAccessKey() {
        IModuleSceneAdService service = ServiceLocator.getService(IModuleSceneAdService.class);
        return service != null ? service.getAk() : "";
    }

    public String getUserId() {
        return SdkManager2.getInstance().getParams().getUserId();
    }

    /** The device's ROM type, as {@link DeviceUtils#getRomType} tells it. */
    public int getPlatformCode() {
        return DeviceUtils.getRomType();
    }

    public String getPrdId() {
        return SdkManager2.getInstance().getParams().getPrdId();
    }

    public String getDeviceId() {
        return DeviceInfo2.getDeviceId(context());
    }

    /** The Wi-Fi hardware address, as utilcode reads it; empty when the system does not give it. */
    public String getMacAddress() {
        return com.blankj.utilcode.util.DeviceUtils.getMacAddress();
    }

    public String getDeviceBrand() {
        return DeviceUtils.getBrand();
    }

    public String getDeviceModel() {
        return DeviceUtils.getDeviceModel();
    }

    public String getOsVersion() {
        return DeviceUtils.getOsVersion();
    }

    public int getNetMode() {
        return SdkManager2.getInstance().getParams().getNetMode();
    }

    public String getUserAgent() {
        return DeviceUtils.getUserAgent(context());
    }
}
