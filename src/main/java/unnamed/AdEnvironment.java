package unnamed;

/**
 * 广告请求跑在哪种环境：测试构建、调试渠道、预览、审核。上报地址按它挑。
 */
public final class AdEnvironment {

    private AdEnvironment() {
    }

    public static boolean isTestMode() {
        return AppBootstrap.isDebugBuild();
    }

    public static boolean isDevMode() {
        return AppBootstrap.isDebug();
    }

    /** 预览只在调试工具里打开；应用自己从不处在预览环境。 */
    public static boolean isPreviewMode() {
        return false;
    }

    public static boolean isReviewMode() {
        return AppConfig.isReviewMode();
    }
}
