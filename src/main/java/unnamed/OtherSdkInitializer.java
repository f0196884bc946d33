package unnamed;

import android.app.Application;

/** Sets up the SDKs that are neither crash report nor push: the analytics SDK, once, after consent. */
public final class OtherSdkInitializer {

    private static boolean initialized;

    private OtherSdkInitializer() {
    }

    public static synchronized void init(Application application) {
        if (initialized || application == null) {
            return;
        }
        initialized = true;
        PolicyHelper.init(application, true, ChannelGate.isDebug());
    }
}
