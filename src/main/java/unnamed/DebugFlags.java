package unnamed;

/**
 * 调试开关：调试渠道（isDebug / isDebugMode）与测试构建（isEnabled，多打日志、多做检查）。
 */
public final class DebugFlags {

    private DebugFlags() {
    }

    public static boolean isDebug() {
        return AppBootstrap.isDebug();
    }

    public static boolean isDebugMode() {
        return AppBootstrap.isDebug();
    }

    public static boolean isEnabled() {
        return AppBootstrap.isDebugBuild();
    }
}
