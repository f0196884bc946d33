package unnamed;

public interface AdEventListener {
    String LOG_TAG = StringDecryptor.decrypt("");

    void recordEvent(String category, String action, String extra);

    void onAdEvent(String category, String action, String extra, int code, String extra2);

    int checkAd(String category, String action, String extra, boolean success, boolean failure);
}
