package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

public class AnalyticsConfig {
    public String userId = "";
    public String cacheSize = "200000";
    public String referrer = "";
    public String currentPage = "";
    public String pushToken = "";
    public String locale = "";
    public int priority = 0;
    public String region = "";
    public String deviceToken = "";
    public String osVersion = "";
    public String networkId = "";
    public String platform = "";
    public String orientation = "";
    public String manufacturer = "";
    public String carrier = "";
    public String analyticsUrl = "https://sa.analytics.example:4006/sa?project=app";
    public String analyticsTestUrl = "http://satest.analytics.example/sa?project=app_test";
    public String accessToken = "";
    public String appId = "1";
    public String productPrefix = "17305_prdid_";
    @NonNull
    public String sdkKey = "";
    public String deviceModel;
    public String appVersion;
    public String channel;
    public boolean sslEnabled;
    public int retryCount;
    public boolean crashReportEnabled;
    public boolean logEnabled;
    @NonNull
    public Class<?> entryClass;
    @NonNull
    public Class<?> targetClass;
    public Callback callback;
    public List<Class<?>> ignoredActivities;
    public boolean debugMode = false;
    public String accountId;
    public boolean optOut = false;
    public Object extra;
    public String networkType;
    public EcpmReporter listener;
    public boolean trackEnabled;
    public int sampleRate;
    public int threadCount = 1;
    public String apiUrl = "https://api.service.example/";
    public String apiTestUrl = "https://testapi.service.example/";
    public String webUrl = "https://api.service.example/";
    public String webTestUrl = "https://testapi.service.example/";
    public String sessionId;

    public String fallbackUrl = "http://fallback.example/";

    public String userAgent;

    public static String setNetworkId(AnalyticsConfig analyticsConfig, String networkId) {
        analyticsConfig.networkId = networkId;
        return networkId;
    }

    public static String setAccessToken(AnalyticsConfig analyticsConfig, String accessToken) {
        analyticsConfig.accessToken = accessToken;
        return accessToken;
    }

    public static int setSampleRate(AnalyticsConfig analyticsConfig, int sampleRate) {
        analyticsConfig.sampleRate = sampleRate;
        return sampleRate;
    }

    public static String setCurrentPage(AnalyticsConfig analyticsConfig, String currentPage) {
        analyticsConfig.currentPage = currentPage;
        return currentPage;
    }

    public static Object setExtra(AnalyticsConfig analyticsConfig, Object extra) {
        analyticsConfig.extra = extra;
        return extra;
    }

    public static String setAnalyticsUrl(AnalyticsConfig analyticsConfig, String analyticsUrl) {
        analyticsConfig.analyticsUrl = analyticsUrl;
        return analyticsUrl;
    }

    public static String setChannel(AnalyticsConfig analyticsConfig, String channel) {
        analyticsConfig.channel = channel;
        return channel;
    }

    public static String setOsVersion(AnalyticsConfig analyticsConfig, String osVersion) {
        analyticsConfig.osVersion = osVersion;
        return osVersion;
    }

    public static String setManufacturer(AnalyticsConfig analyticsConfig, String manufacturer) {
        analyticsConfig.manufacturer = manufacturer;
        return manufacturer;
    }

    public static boolean setTrackEnabled(AnalyticsConfig analyticsConfig, boolean trackEnabled) {
        analyticsConfig.trackEnabled = trackEnabled;
        return trackEnabled;
    }

    public static String setProductPrefix(AnalyticsConfig analyticsConfig, String productPrefix) {
        analyticsConfig.productPrefix = productPrefix;
        return productPrefix;
    }

    public static String setLocale(AnalyticsConfig analyticsConfig, String locale) {
        analyticsConfig.locale = locale;
        return locale;
    }

    public static String setCacheSize(AnalyticsConfig analyticsConfig, String cacheSize) {
        analyticsConfig.cacheSize = cacheSize;
        return cacheSize;
    }

    public static String setOrientation(AnalyticsConfig analyticsConfig, String orientation) {
        analyticsConfig.orientation = orientation;
        return orientation;
    }

    public static String setPlatform(AnalyticsConfig analyticsConfig, String platform) {
        analyticsConfig.platform = platform;
        return platform;
    }

    public static boolean setLogEnabled(AnalyticsConfig analyticsConfig, boolean logEnabled) {
        analyticsConfig.logEnabled = logEnabled;
        return logEnabled;
    }

    public static Callback setCallback(AnalyticsConfig analyticsConfig, Callback callback) {
        analyticsConfig.callback = callback;
        return callback;
    }

    public static boolean setDebugMode(AnalyticsConfig analyticsConfig, boolean debugMode) {
        analyticsConfig.debugMode = debugMode;
        return debugMode;
    }

    public static boolean setSslEnabled(AnalyticsConfig analyticsConfig, boolean sslEnabled) {
        analyticsConfig.sslEnabled = sslEnabled;
        return sslEnabled;
    }

    public static boolean setOptOut(AnalyticsConfig analyticsConfig, boolean optOut) {
        analyticsConfig.optOut = optOut;
        return optOut;
    }

    public static Class setEntryClass(AnalyticsConfig analyticsConfig, Class entryClass) {
        analyticsConfig.entryClass = entryClass;
        return entryClass;
    }

    public static String setDeviceToken(AnalyticsConfig analyticsConfig, String deviceToken) {
        analyticsConfig.deviceToken = deviceToken;
        return deviceToken;
    }

    public static boolean setCrashReportEnabled(AnalyticsConfig analyticsConfig, boolean crashReportEnabled) {
        analyticsConfig.crashReportEnabled = crashReportEnabled;
        return crashReportEnabled;
    }

    public static int setThreadCount(AnalyticsConfig analyticsConfig, int threadCount) {
        analyticsConfig.threadCount = threadCount;
        return threadCount;
    }

    public static Class setTargetClass(AnalyticsConfig analyticsConfig, Class targetClass) {
        analyticsConfig.targetClass = targetClass;
        return targetClass;
    }

    public static EcpmReporter setListener(AnalyticsConfig analyticsConfig, EcpmReporter listener) {
        analyticsConfig.listener = listener;
        return listener;
    }

    public static String setDeviceModel(AnalyticsConfig analyticsConfig, String deviceModel) {
        analyticsConfig.deviceModel = deviceModel;
        return deviceModel;
    }

    public static String setNetworkType(AnalyticsConfig analyticsConfig, String networkType) {
        analyticsConfig.networkType = networkType;
        return networkType;
    }

    public static String setSdkKey(AnalyticsConfig analyticsConfig, String sdkKey) {
        analyticsConfig.sdkKey = sdkKey;
        return sdkKey;
    }

    public static String setSessionId(AnalyticsConfig analyticsConfig, String sessionId) {
        analyticsConfig.sessionId = sessionId;
        return sessionId;
    }

    public static String setAccountId(AnalyticsConfig analyticsConfig, String accountId) {
        analyticsConfig.accountId = accountId;
        return accountId;
    }

    public static String setCarrier(AnalyticsConfig analyticsConfig, String carrier) {
        analyticsConfig.carrier = carrier;
        return carrier;
    }

    public static String setRegion(AnalyticsConfig analyticsConfig, String region) {
        analyticsConfig.region = region;
        return region;
    }

    public static String setAnalyticsTestUrl(AnalyticsConfig analyticsConfig, String analyticsTestUrl) {
        analyticsConfig.analyticsTestUrl = analyticsTestUrl;
        return analyticsTestUrl;
    }

    public static String setAppId(AnalyticsConfig analyticsConfig, String appId) {
        analyticsConfig.appId = appId;
        return appId;
    }

    public static String setUserId(AnalyticsConfig analyticsConfig, String userId) {
        analyticsConfig.userId = userId;
        return userId;
    }

    public static String setUserAgent(AnalyticsConfig analyticsConfig, String userAgent) {
        analyticsConfig.userAgent = userAgent;
        return userAgent;
    }

    public static String setPushToken(AnalyticsConfig analyticsConfig, String pushToken) {
        analyticsConfig.pushToken = pushToken;
        return pushToken;
    }

    public static int setRetryCount(AnalyticsConfig analyticsConfig, int retryCount) {
        analyticsConfig.retryCount = retryCount;
        return retryCount;
    }

    public static int setPriority(AnalyticsConfig analyticsConfig, int priority) {
        analyticsConfig.priority = priority;
        return priority;
    }

    public static List setIgnoredActivities(AnalyticsConfig analyticsConfig, List ignoredActivities) {
        analyticsConfig.ignoredActivities = ignoredActivities;
        return ignoredActivities;
    }

    public static String setReferrer(AnalyticsConfig analyticsConfig, String referrer) {
        analyticsConfig.referrer = referrer;
        return referrer;
    }

    public static String setAppVersion(AnalyticsConfig analyticsConfig, String appVersion) {
        analyticsConfig.appVersion = appVersion;
        return appVersion;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public boolean getTrackEnabled() {
        return trackEnabled;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getAnalyticsTestUrl() {
        return analyticsTestUrl;
    }

    public String getApiTestUrl() {
        return apiTestUrl;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getNetworkId() {
        return this.networkId;
    }

    @Deprecated
    public int getThreadCount() {
        return threadCount;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getRegion() {
        return region;
    }

    public boolean getDebugMode() {
        return debugMode;
    }

    public String getChannel() {
        return channel;
    }

    public EcpmReporter getListener() {
        return listener;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public boolean getLogEnabled() {
        return this.logEnabled;
    }

    public String getAnalyticsUrl() {
        return analyticsUrl;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public Callback getCallback() {
        return callback;
    }

    public List<Class<?>> getIgnoredActivities() {
        return ignoredActivities;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getCacheSize() {
        return this.cacheSize;
    }

    public String getWebTestUrl() {
        return webTestUrl;
    }


    public String getReferrer() {
        return referrer;
    }

    public static final class Builder {
        public String userAgent;
        public String currentPage = "";
        public boolean sslEnabled;
        public Object extra;
        public String pushToken = "";
        public String referrer = "";
        public String cacheSize = "200000";
        public String locale = "";
        public int retryCount = 1;
        public String appId = "1";
        public String accessToken = "";
        public String sessionId;
        public String channel;
        public String userId = "";
        public String productPrefix = "17305_prdid_";
        public String orientation = "";
        public String region = "";
        public String carrier = "";
        public String osVersion = "";
        public String analyticsUrl = "https://sa.analytics.example:4006/sa?project=app";
        public String manufacturer = "";
        public String analyticsTestUrl = "http://satest.analytics.example/sa?project=app_test";
        public String networkId = "";
        public String networkType;
        public EcpmReporter listener;
        public String appVersion;
        public String platform = "";
        public String defaultChannel = "bbznet";
        public List<Class<?>> ignoredActivities;
        @NonNull
        public Class<?> entryClass;
        public boolean logEnabled;
        public int priority = 0;
        public int sampleRate;
        public boolean optOut = false;
        public boolean crashReportEnabled = true;
        public boolean trackEnabled;
        public String deviceToken = "";
        public int threadCount;
        public Callback callback;
        public boolean debugMode = false;
        public String deviceModel;
        @NonNull
        public Class<?> targetClass;
        @NonNull
        public String sdkKey = "";
        public String accountId;

        public Builder setNetworkId(String networkId) {
            this.networkId = networkId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Builder setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
            return this;
        }

        public Builder setAnalyticsUrl(String analyticsUrl) {
            this.analyticsUrl = analyticsUrl;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder setCacheSize(String cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public Builder setSslEnabled(boolean sslEnabled) {
            this.sslEnabled = sslEnabled;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setProductPrefix(String productPrefix) {
            this.productPrefix = productPrefix;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setAnalyticsTestUrl(String analyticsTestUrl) {
            this.analyticsTestUrl = analyticsTestUrl;
            return this;
        }

        public Builder setNetworkType(String networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setEntryClass(@NonNull Class<?> entryClass) {
            this.entryClass = entryClass;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setCarrier(String carrier) {
            this.carrier = carrier;
            return this;
        }

        public Builder setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        public Builder setCrashReportEnabled(boolean crashReportEnabled) {
            this.crashReportEnabled = crashReportEnabled;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setTargetClass(@NonNull Class<?> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public Builder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setOrientation(String orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setTrackEnabled(boolean trackEnabled) {
            this.trackEnabled = trackEnabled;
            return this;
        }

        public Builder setSdkKey(@NonNull String sdkKey) {
            this.sdkKey = sdkKey;
            return this;
        }

        public AnalyticsConfig build() {
            AnalyticsConfig config = new AnalyticsConfig();
            AnalyticsConfig.setLocale(config, this.locale);
            AnalyticsConfig.setRegion(config, this.region);
            AnalyticsConfig.setCarrier(config, this.carrier);
            AnalyticsConfig.setUserId(config, this.userId);
            AnalyticsConfig.setProductPrefix(config, this.productPrefix);
            AnalyticsConfig.setAnalyticsUrl(config, this.analyticsUrl);
            AnalyticsConfig.setOrientation(config, this.orientation);
            AnalyticsConfig.setManufacturer(config, this.manufacturer);
            AnalyticsConfig.setCacheSize(config, this.cacheSize);
            AnalyticsConfig.setDeviceToken(config, this.deviceToken);
            AnalyticsConfig.setPushToken(config, this.pushToken);
            AnalyticsConfig.setNetworkId(config, this.networkId);
            AnalyticsConfig.setAppId(config, this.appId);
            AnalyticsConfig.setAnalyticsTestUrl(config, this.analyticsTestUrl);
            AnalyticsConfig.setAccessToken(config, this.accessToken);
            AnalyticsConfig.setPlatform(config, this.platform);
            AnalyticsConfig.setCurrentPage(config, this.currentPage);
            AnalyticsConfig.setOsVersion(config, this.osVersion);
            AnalyticsConfig.setReferrer(config, this.referrer);
            AnalyticsConfig.setPriority(config, this.priority);
            AnalyticsConfig.setSslEnabled(config, this.sslEnabled);
            AnalyticsConfig.setRetryCount(config, this.retryCount);
            AnalyticsConfig.setCrashReportEnabled(config, this.crashReportEnabled);
            AnalyticsConfig.setChannel(config, this.channel);
            AnalyticsConfig.setNetworkType(config, this.networkType);
            AnalyticsConfig.setLogEnabled(config, this.logEnabled);
            AnalyticsConfig.setListener(config, this.listener);
            AnalyticsConfig.setEntryClass(config, this.entryClass);
            AnalyticsConfig.setTargetClass(config, this.targetClass);
            AnalyticsConfig.setSdkKey(config, this.sdkKey);
            AnalyticsConfig.setSampleRate(config, this.sampleRate);
            AnalyticsConfig.setExtra(config, this.extra);
            AnalyticsConfig.setIgnoredActivities(config, this.ignoredActivities);
            AnalyticsConfig.setAccountId(config, this.accountId);
            AnalyticsConfig.setDeviceModel(config, this.deviceModel);
            AnalyticsConfig.setDebugMode(config, this.debugMode);
            AnalyticsConfig.setOptOut(config, this.optOut);
            AnalyticsConfig.setCallback(config, this.callback);
            AnalyticsConfig.setUserAgent(config, this.userAgent);
            AnalyticsConfig.setAppVersion(config, this.appVersion);
            AnalyticsConfig.setSessionId(config, this.sessionId);
            AnalyticsConfig.setTrackEnabled(config, this.trackEnabled);
            AnalyticsConfig.setThreadCount(config, this.threadCount);
            ChannelGate.setEnabled(this.sslEnabled);
            RootChecker.setRooted(this.sslEnabled);
            if (TextUtils.isEmpty(this.accessToken)) {
                AnalyticsConfig.setAccessToken(config, this.userId);
            }
            return config;
        }

        public Builder setPushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }
    }
}
