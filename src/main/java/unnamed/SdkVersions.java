package unnamed;

/**
 * 各广告平台 SDK 的版本：应用带的版本与要求的最低版本。调试构建里 AdSourceManager 用它把过旧的 SDK 早早报出来。
 * 平台 SDK 不报版本时当前版本为 null（不检查）。
 */
public final class SdkVersions {

    private SdkVersions() {
    }

    public static VersionInfo getCurrentVersion(String platform) {
        return null;
    }

    public static VersionInfo getRequiredVersion(String platform) {
        return new VersionInfo(0, "0");
    }

    public static final class VersionInfo {

        private final int code;
        private final String name;

        public VersionInfo(int code, String name) {
            this.code = code;
            this.name = name;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
