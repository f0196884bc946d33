package unnamed;

/**
 * 一次权限申请（PermissionCallback2 收到它和被允许的权限）。
 */
public class PermissionRequest {
}
