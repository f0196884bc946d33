package unnamed;

import com.blizzard.tool.network.response.IResponse;

public class FeatureFlags {
    public static boolean featureEnabled = false;
    public static boolean optedOut;
    public static boolean serverFlag = false;
    public static final String TAG = StringCipher.decrypt("");

    public static void refreshAll() {
        fetchFeatureEnabled();
        fetchOptedOut();
        fetchServerFlag();
    }

    public static boolean setFeatureEnabled(boolean featureEnabled) { return FeatureFlags.featureEnabled = featureEnabled; }

    public static boolean setOptedOut(boolean optedOut) { return FeatureFlags.optedOut = optedOut; }

    public static boolean setServerFlag(boolean serverFlag) { return FeatureFlags.serverFlag = serverFlag; }

    public static void fetchFeatureEnabled() {
        ConfigRequests.fetchFlag(new IResponse<Boolean>() {
            @Override
            public void onSuccess(Boolean data)  {
                StringCipher.decrypt("");
                String message = StringCipher.decrypt("") + data;
                setFeatureEnabled(data);
            }
            @Override
            public void onFailure(String exCode, String message) {
            }
        });
    }

    public static void fetchOptedOut() {
        ConfigRequests.fetchFlagForUser(new IResponse<Boolean>() {
            @Override
            public void onSuccess(Boolean data)  {
                StringCipher.decrypt("");
                String message = StringCipher.decrypt("") + !data;
                setOptedOut(!data);
            }
            @Override
            public void onFailure(String exCode, String message) {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
            }
        });
    }

    public static void fetchServerFlag() {
        ConfigRequests.fetchFlagByKey(new IResponse<Boolean>() {
            @Override
            public void onSuccess(Boolean data)  {
                StringCipher.decrypt("");
                String message = StringCipher.decrypt("") + data;
                setServerFlag(data);
            }
            @Override
            public void onFailure(String exCode, String message) {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                setServerFlag(false);
            }
        });
    }
}
