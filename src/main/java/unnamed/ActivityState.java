package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * 应用的会话与前后台状态
 */
public class ActivityState {

    private static final ActivityState INSTANCE = new ActivityState();

    /** Whether the wallpaper detail screen was closed (set as it closes). */
    public static boolean isClosed;

    /** Whether the charging wallpaper may open: cleared while it is open, set again when it closes. */
    public static boolean active = true;

    public static ActivityState getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return IdGenerator.getSessionId();
    }

    /**
     * 1 在前台，0 在后台
     */
    public int getState() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) ? 1 : 0;
    }
}
