package unnamed;

/**
 * 权限处理的基类。
 */
public class PermissionBase {
}
