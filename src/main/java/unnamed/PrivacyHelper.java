package unnamed;

/**
 * 首页创建、新手引导检查的状态
 */
public class PrivacyHelper {

    public static boolean mainCreated;
    public static boolean guideChecked;

    public static void setMainCreated(boolean mainCreated) {
        PrivacyHelper.mainCreated = mainCreated;
    }

    public static void setGuideChecked(boolean guideChecked) {
        PrivacyHelper.guideChecked = guideChecked;
    }

    public static void clear() {
        mainCreated = false;
        guideChecked = false;
    }
}
