package unnamed;

/**
 * 接口地址：地址前缀、服务名与接口路径依次相连。
 */
public final class NetUrlUtil {

    private NetUrlUtil() {
    }

    public static String post(String prefix, String service, String path) {
        return prefix + service + path;
    }
}
