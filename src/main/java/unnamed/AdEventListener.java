package unnamed;

public interface AdEventListener {
    String LOG_TAG = StringDecryptor.decrypt("");

    void logEvent(String category, String action, String extra);

    void logEventWithCode(String category, String action, String extra, int code, String extra2);

    int logEventResult(String category, String action, String extra, boolean success, boolean failure);
}
