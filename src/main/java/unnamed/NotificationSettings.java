package unnamed;

/**
 * 应用通知是否打开（网页打开后记下，存在应用的键值存储 {@link PrefsStore} 里）。
 */
public class NotificationSettings {

    public static void setEnabled(boolean enabled) {
        PrefsStore.putBoolean(StringCipher.decrypt(""), enabled);
    }
}
