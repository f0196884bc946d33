package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The user's side of the SDK's activity handling: their opt-out ({@link PrivacyManager}) and the activities it leaves alone. */
public final class SdkSettings {

    private static final SdkSettings INSTANCE = new SdkSettings();

    public final List<Class<?>> excludedActivities = new CopyOnWriteArrayList<>();

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    public boolean isOptedOut() {
        return PrivacyManager.getInstance().isOptedOut();
    }

    public List<Class<?>> getExcludedActivities() {
        return excludedActivities;
    }
}
