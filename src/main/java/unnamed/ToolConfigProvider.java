package unnamed;

import android.content.Context;

import java.util.Locale;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/toolconfig/config")
public class ToolConfigProvider implements DeviceInfoService {
	@Override
	public void init(Context context) {
	}

	@Override
	public String getAppVersion() {
		return ConfigManager.getInstance().getAppVersion();
	}
	@Override
	public String getSessionId() {
		return "6.2.4";
	}

	@Override
	public int getAppVersionCode() {
		return 30000;
	}

	@Override
	public String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	@Override
	public String getRegion() {
		return ConfigManager.getInstance().getRegion();
	}

	@Override
	public String getCountryCode() {
		return ConfigManager.getInstance().getCountryCode();
	}

	@Override
	public int getPayChannel() {
		return ConfigManager.getInstance().getPayChannel();
	}


	@Override
	public String getAccessKey() {
		return ConfigManager.getInstance().getAccessKey();
	}

	@Override
	public String getUserId() {
		return ConfigManager.getInstance().getUserId();
	}

	@Override
	public String getOaid() {
		DeviceInfo deviceInfo = AppSdk.getDeviceInfo();
		return deviceInfo != null ? deviceInfo.getOaid() : "";
	}

	@Override
	public int getPlatformCode() {
		return ConfigManager.getInstance().getPlatformCode();
	}

	@Override
	public int getStatusCode() {
		return 0;
	}

	@Override
	public int getChannelId() {
		return 624;
	}

	@Override
	public String getPrdId() {
		return ConfigManager.getInstance().getPrdId();
	}

	@Override
	public String getDeviceId() {
		return ConfigManager.getInstance().getDeviceId();
	}

	@Override
	public boolean isDisableAndroidId() {
		return AppSdk.isDisableAndroidId();
	}

	@Override
	public String getMacAddress() {
		return ConfigManager.getInstance().getMacAddress();
	}

	@Override
	public String getUserToken() {
		DeviceInfo deviceInfo = AppSdk.getDeviceInfo();
		return deviceInfo != null ? deviceInfo.getUserToken() : "";
	}

	@Override
	public String getDeviceBrand() {
		return ConfigManager.getInstance().getDeviceBrand();
	}

	@Override
	public String getDeviceModel() {
		return ConfigManager.getInstance().getDeviceModel();
	}

	@Override
	public String getOsVersion() {
		return ConfigManager.getInstance().getOsVersion();
	}

	@Override
	public int getNetMode() {
		return ConfigManager.getInstance().getNetMode();
	}

	@Override
	public String getUserAgent() {
		return ConfigManager.getInstance().getUserAgent();
	}
}
