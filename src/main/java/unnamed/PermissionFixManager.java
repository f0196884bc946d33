package unnamed;

/**
 * 权限修复。
 */
public class PermissionFixManager {

    /**
     * 权限修复的回调。
     */
    public interface PermissionCallback {
    }
}
