package unnamed;

/** Addresses of the app's server. */
public final class HttpClient {

    private HttpClient() {
    }

    /** The server's address for the current network mode, that page and request paths are appended to. */
    public static String getBaseUrl() {
        return DeviceInfo.withNetworkTypePrefix("");
    }
}
