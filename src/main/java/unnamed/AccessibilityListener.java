package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/**
 * 无障碍事件监听接口
 */
public interface AccessibilityListener {
    void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event);
}
