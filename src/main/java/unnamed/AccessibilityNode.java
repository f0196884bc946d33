package unnamed;

/**
 * 无障碍服务在界面上找到的一个节点（AccessibilityCallback.onAction 收到它）。
 */
public class AccessibilityNode {
}
