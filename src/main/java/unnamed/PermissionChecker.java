package unnamed;

/** Which runtime permissions the launch asked for already (each one is asked once). */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    private static PrefStore store() {
        return new PrefStore(AppBootstrap.getApplication(), "permission_requests");
    }

    public static boolean shouldRequest(String permission) {
        return !store().getBoolean(permission);
    }

    public static void markRequested(String permission) {
        store().putBoolean(permission, true);
    }
}
