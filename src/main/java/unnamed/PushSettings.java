package unnamed;

/**
 * 推送的设置：推送 token，推送是否被关闭（存在应用的键值存储 {@link PrefsStore} 里）
 */
public class PushSettings {

    public static String getToken() {
        return PrefsStore.getString(StringCipher.decrypt(""), "");
    }

    public static boolean isDisabled() {
        return PrefsStore.getBoolean(StringCipher.decrypt(""), false);
    }

    public static boolean isEnabled() {
        return !isDisabled();
    }

    /** The push switch as the analytics profile reports it: on or off. */
    public static boolean getSetting() {
        return isEnabled();
    }
}
