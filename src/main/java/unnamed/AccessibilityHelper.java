package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityHelper {
    public static AccessibilityHelper instance = new AccessibilityHelper();
    public AccessibilityListener listener = null;
    public boolean connected;
    public AccessibilityListener secondaryListener;
    public AccessibilityService service;

    public static AccessibilityHelper getInstance() {
        return instance;
    }

    public void setListener(AccessibilityListener listener) {
        this.listener = listener;
    }

    public AccessibilityService getService() {
        return this.service;
    }

    public void setService(AccessibilityService service) {
        this.connected = false;
        this.service = service;
    }

    public void markConnected() {
        this.connected = true;
    }

    public boolean isConnected() {
        return this.connected;
    }

    public boolean stopService() {
        AppHolder.accessibilityCache.clear();
        
        if (this.service != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.service.disableSelf();
            } else {
                this.service.stopSelf();
            }
            
            // 清除监听器
            this.clearListener(null);
            this.service = null;
            this.connected = false;
            return true;
        }
        
        return false;
    }

    public void clearListener(AccessibilityListener listener) {
        this.listener = null;
    }

    public void dispatchAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        // 主监听器
        AccessibilityListener l = this.listener;
        if (l != null) {
            l.onAccessibilityEvent(service, event);
        }
        
        // 次监听器
        AccessibilityListener s = this.secondaryListener;
        if (s != null) {
            s.onAccessibilityEvent(service, event);
        }
    }
}
