package unnamed;

import android.content.Context;

/**
 * The app's SDK set-up: its ids at the outside services (server, analytics, crash report, share), its product,
 * the signed-in user, and the launch modules (start-up, device). The ids are the app's own configuration; none
 * is set here, so the services that need one go their no-service way.
 */
public final class SdkManager2 {

    public static volatile SdkManager2 instance;

    public static SdkManager2 getInstance() {
        if (instance == null) {
            synchronized (SdkManager2.class) {
                if (instance == null) {
                    instance = new SdkManager2();
                }
            }
        }
        return instance;
    }

    /** The app's server and its id there. */
    public static class ServerInfo {
        public String serverUrl;
        public String debugServerUrl;
        public String appId;

        public String getServerUrl() {
            return serverUrl;
        }

        public String getDebugServerUrl() {
            return debugServerUrl;
        }

        public String getAppId() {
            return appId;
        }
    }

    public static class Product {
        public String prdId;
        public String productName;
        public String versionName;

        public String getPrdId() {
            return prdId;
        }

        public String getProductName() {
            return productName;
        }

        public String getVersionName() {
            return versionName;
        }
    }

    /** Keys of the crash report and analytics services. */
    public static class ServiceKeys {
        public String buglyAppId;
        public String umengAppKey;
        public String umengPushSecret;

        public String getBuglyAppId() {
            return buglyAppId;
        }

        public String getUmengAppKey() {
            return umengAppKey;
        }

        public String getUmengPushSecret() {
            return umengPushSecret;
        }
    }

    public static class ShareConfig {
        public String weixinAppId;
        public String weixinAppSecret;

        public String getWeixinAppId() {
            return weixinAppId;
        }

        public String getWeixinAppSecret() {
            return weixinAppSecret;
        }
    }

    /** The signed-in user (none until a sign-in). */
    public static class UserInfo {
        public String userId;
        public String sessionId;
        public String userToken;

        public String getUserId() {
            return userId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getUserToken() {
            return userToken;
        }
    }

    /** The SDK's session at the app's server (none until the server opened one). */
    public static class Session {
        public String sessionKey;

        public String getSessionKey() {
            return sessionKey;
        }
    }

    /** Request parameters the app's server calls carry. */
    public static class Params {
        public String prdId;
        public String userId;
        public String token;
        public String oaid;
        public String sourceId;
        public String activityChannel;
        public String appKey;
        public String appSign;
        public int netMode;
        public String serverHost;
        public String altServerHost;
        public String apiHost;
        public String altApiHost;
        /** Hosts of the app's web pages, by network mode (see netMode). */
        public String prefixWifi;
        public String prefixMobile;

        public String getPrdId() { return prdId; }
        public String getUserId() { return userId; }
        public String getToken() { return token; }
        public String getOaid() { return oaid; }
        public String getSourceId() { return sourceId; }
        public String getActivityChannel() { return activityChannel; }
        public String getAppKey() { return appKey; }
        public String getAppSign() { return appSign; }
        public int getNetMode() { return netMode; }
        public String getServerHost() { return serverHost; }
        public String getAltServerHost() { return altServerHost; }
        public String getApiHost() { return apiHost; }
        public String getAltApiHost() { return altApiHost; }
        public String getPrefixWifi() { return prefixWifi; }
        public String getPrefixMobile() { return prefixMobile; }
    }

    /** Told when the launch has passed consent. */
    public interface StartupModule {
        void onStart(Context context);
    }

    /** Keeps the device's id and hands it to analytics. */
    public interface DeviceModule {
        void setDeviceInfo(Context context, String deviceId);

        void upload();
    }

    /** The device module the launch uses: the device id becomes a property of every analytics event. */
    public static class AnalyticsDeviceModule implements DeviceModule {
        public Context context;
        public String deviceId;

        @Override
        public void setDeviceInfo(Context context, String deviceId) {
            this.context = context;
            this.deviceId = deviceId;
        }

        @Override
        public void upload() {
            if (deviceId != null) {
                PolicyHelper.registerSuperProperty(deviceId);
            }
        }
    }

    public ServerInfo appInfo = new ServerInfo();
    public Product product = new Product();
    public ServiceKeys appConfig = new ServiceKeys();
    public ShareConfig shareConfig = new ShareConfig();
    public Params params = new Params();
    public Session session = new Session();
    public UserInfo userInfo;
    /** No start-up module is plugged in. */
    public StartupModule startupModule;
    public DeviceModule deviceModule = new AnalyticsDeviceModule();

    public ServerInfo getAppInfo() {
        return appInfo;
    }

    public Product getProduct() {
        return product;
    }

    public ServiceKeys getAppConfig() {
        return appConfig;
    }

    public ShareConfig getShareConfig() {
        return shareConfig;
    }

    public Params getParams() {
        return params;
    }

    public Session getSession() {
        return session;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public StartupModule getStartupModule() {
        return startupModule;
    }

    public DeviceModule getDeviceModule() {
        return deviceModule;
    }
}
