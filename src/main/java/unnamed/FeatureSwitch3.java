package unnamed;

/**
 * 网页打开的一个功能开关，进程内有效。
 */
public class FeatureSwitch3 {

    public static volatile boolean enabled = false;

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
