package unnamed;

import android.content.Context;

/** The device as the SDK reports it (its id), and the SDK's ecpm reporting, which this app does not run. */
public final class DeviceInfo4 {

    private static volatile DeviceInfo4 instance;

    private DeviceInfo4() {
    }

    public static DeviceInfo4 getInstance() {
        if (instance == null) {
            synchronized (DeviceInfo4.class) {
                if (instance == null) {
                    instance = new DeviceInfo4();
                }
            }
        }
        return instance;
    }

    public static Context getContext() {
        return AppBootstrap.getApplication();
    }

    public String getDeviceId() {
        return DeviceInfo2.getDeviceId(getContext());
    }

    public boolean isEnabled() {
        return false;
    }

    public String getSdkName() {
        return "";
    }

    public String getSdkVersion() {
        return "";
    }

    public EcpmReporter getConfig() {
        return null;
    }
}
