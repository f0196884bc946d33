package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DeviceInfoService extends IProvider {

    String getAppVersion();

    int getAppVersionCode();

    String getUserId();

    String getAccessKey();

    String getUserToken();

    String getSessionId();

    String getDeviceId();

    String getUserAgent();

    String getMacAddress();

    String getDeviceModel();

    String getDeviceBrand();

    String getCountryCode();

    String getLanguage();

    String getRegion();

    String getPrdId();

    int getChannelId();

    int getPayChannel();

    int getPlatformCode();

    int getNetMode();

    int getStatusCode();

    String getOaid();

    String getOsVersion();

    boolean isDisableAndroidId();
}
