package unnamed;

public class RomChecker2 {
    // 需要匹配的厂商名称
    public static final String[] VENDORS = {"Google", "OnePlus"};

    // 判断当前厂商是否在列表中（忽略大小写）
    public static boolean isGoogleOrOnePlus() {
        String manufacturer = android.os.Build.MANUFACTURER;

        for (String vendor : VENDORS) {
            if (manufacturer != null && manufacturer.toLowerCase().equals(vendor.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
