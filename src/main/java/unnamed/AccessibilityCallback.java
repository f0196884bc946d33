package unnamed;

import android.view.accessibility.AccessibilityEvent;

public interface AccessibilityCallback {
    void onState(int state);
    void onAccessibilityEvent(AccessibilityEvent accessibilityEvent);

    void onAction(int i, AccessibilityNode accessibilityNode);
}
