package unnamed;

public class BaseCallback2 implements PermissionFixManager.PermissionCallback {
    public BaseCallback2() {
    }
}
