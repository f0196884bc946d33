package unnamed;

/**
 * 一条权限修复规则；count 是它修复的权限类型。
 */
public class PermissionFixInfo {

    public int count;

    public int getCount() {
        return count;
    }
}
