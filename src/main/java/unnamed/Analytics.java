package unnamed;

/**
 * 埋点：按事件名上报（经 {@link SensorsTracker}）
 */
public class Analytics {

    public static void track(String event) {
        SensorsTracker.track(event, null);
    }

    /** An event with one value. */
    public static void onEvent(String event, String value) {
        SensorsTracker.trackEvent(event, StringCipher.decrypt(""), value);
    }

    /** An event with a number. */
    public static void recordInt(String event, int value) {
        SensorsTracker.trackEvent(event, StringCipher.decrypt(""), String.valueOf(value));
    }
}
