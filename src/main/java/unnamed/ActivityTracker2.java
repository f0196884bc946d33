/*
 * Keeps a static registry of activity listeners and, after init hooks the Application's lifecycle
 * callbacks, passes create and destroy events to them and detects when the app goes to and returns
 * from the background. The foreground test is a started-activity count kept in PrefsStore: each
 * start adds one, each stop subtracts one, and a stop that reaches zero sets the background flag
 * and fires leaveApp. The next start that finds that flag set clears it and fires backToApp.
 * Listeners sit in a CopyOnWriteArrayList, so every dispatch loop walks a snapshot and listeners
 * may add or remove themselves while being called.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityTracker2 {

    /**
     * Keys for the started-activity count and the background flag; init and every lifecycle
     * callback read and write the stored values under these keys.
     */
    public static final String KEY_STARTED_COUNT = StringDecoder.decode("");
    public static final String KEY_IN_BACKGROUND = StringDecoder.decode("");
    public static CopyOnWriteArrayList<ActivityListener> listeners = new CopyOnWriteArrayList<>();

    public interface ActivityListener {
        void onActivityCreated(Activity activity);

        void onActivityDestroyed(Activity activity);

        void leaveApp(Activity activity);

        void backToApp(Activity activity);
    }

    /**
     * Duplicates are kept out by equals(), so adding the same listener twice registers it once.
     */
    public static void addListener(ActivityListener activityListener) {
        if (!listeners.contains(activityListener)) {
            listeners.add(activityListener);
        }
    }

    /**
     * The search matches by identity (==), but List.remove(found) then drops the first element
     * equal to it; a listener that is not registered is ignored.
     */
    public static void removeListener(ActivityListener activityListener) {
        ActivityListener found = null;
        Iterator<ActivityListener> it = listeners.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ActivityListener next = it.next();
            if (activityListener == next) {
                found = next;
                break;
            }
        }
        if (found != null) {
            listeners.remove(found);
        }
    }

    /**
     * Each notify method only delegates to the dispatch method of the same event.
     */
    public static void notifyCreated(Activity activity) {
        dispatchCreated(activity);
    }

    /**
     * Calls listeners in the order they were added and skips null entries; an exception thrown by
     * one listener stops the rest of the loop.
     */
    public static void dispatchCreated(Activity activity) {
        Iterator<ActivityListener> it = listeners.iterator();
        while (it.hasNext()) {
            ActivityListener next = it.next();
            if (next != null) {
                next.onActivityCreated(activity);
            }
        }
    }

    public static void notifyDestroyed(Activity activity) {
        dispatchDestroyed(activity);
    }

    public static void dispatchDestroyed(Activity activity) {
        Iterator<ActivityListener> it = listeners.iterator();
        while (it.hasNext()) {
            ActivityListener next = it.next();
            if (next != null) {
                next.onActivityDestroyed(activity);
            }
        }
    }

    public static void notifyBackToApp(Activity activity) {
        dispatchBackToApp(activity);
    }

    public static void dispatchBackToApp(Activity activity) {
        Iterator<ActivityListener> it = listeners.iterator();
        while (it.hasNext()) {
            ActivityListener next = it.next();
            if (next != null) {
                next.backToApp(activity);
            }
        }
    }

    public static void notifyLeaveApp(Activity activity) {
        dispatchLeaveApp(activity);
    }

    public static void dispatchLeaveApp(Activity activity) {
        Iterator<ActivityListener> it = listeners.iterator();
        while (it.hasNext()) {
            ActivityListener next = it.next();
            if (next != null) {
                next.leaveApp(activity);
            }
        }
    }

    // Counts started activities to tell when the app leaves for and returns from the background
    public static void init(Application application) {
        // Only the process whose name equals the package name resets the count to 0 and the flag
        // to false; other processes still register callbacks but keep the stored values.
        if (application.getPackageName().equals(ProcessUtils.getCurrentProcessName())) {
            PrefsStore.putInt(KEY_STARTED_COUNT, 0);
            PrefsStore.putBoolean(KEY_IN_BACKGROUND, false);
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            // Listeners are told first, then the event is recorded with code 1.
            public void onActivityCreated(Activity activity, Bundle bundle) {
                ActivityTracker2.notifyCreated(activity);
                Analytics.recordInt(StringDecoder.decode(""), 1);
            }

            public void onActivityStarted(Activity activity) {
                ConnectivityChecker.setActive(true);
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + activity.getClass().getCanonicalName();
                Analytics.recordInt(StringDecoder.decode(""), 2);
                // Read-modify-write on the stored count; for example, a stored 2 becomes 3, and
                // the read on the next line sees the value just written.
                PrefsStore.putInt(ActivityTracker2.KEY_STARTED_COUNT, PrefsStore.getInt(ActivityTracker2.KEY_STARTED_COUNT, 0) + 1);
                // The count becomes exactly 1 only when no other activity was started, which is
                // when PushFlag is switched on.
                if (PrefsStore.getInt(ActivityTracker2.KEY_STARTED_COUNT, 0) == 1) {
                    PushFlag.setEnabled(true);
                }
                // The flag is set only by a stop that brought the count to zero, so only the first
                // start after that fires backToApp; the flag is cleared before listeners run.
                if (PrefsStore.getBoolean(ActivityTracker2.KEY_IN_BACKGROUND, false)) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    PrefsStore.putBoolean(ActivityTracker2.KEY_IN_BACKGROUND, false);
                    ActivityTracker2.notifyBackToApp(activity);
                    Analytics.recordInt(StringDecoder.decode(""), 11);
                }
            }

            public void onActivityResumed(Activity activity) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + activity.getClass().getCanonicalName();
                Analytics.recordInt(StringDecoder.decode(""), 3);
            }

            public void onActivityPaused(Activity activity) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + activity.getClass().getCanonicalName();
                Analytics.recordInt(StringDecoder.decode(""), 4);
            }

            public void onActivityStopped(Activity activity) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("")
                        + activity.getClass().getCanonicalName();
                Analytics.recordInt(StringDecoder.decode(""), 5);
                // Trace: with one started activity, a stop gives 1 - 1 = 0, which sets the flag,
                // fires leaveApp and switches PushFlag off. When one activity opens another,
                // Android starts the new one (count 2) before stopping the old one (count 1), so
                // no leave event fires.
                int startedCount = PrefsStore.getInt(ActivityTracker2.KEY_STARTED_COUNT, 0) - 1;
                PrefsStore.putInt(ActivityTracker2.KEY_STARTED_COUNT, startedCount);
                // The flag is written on every stop, so a stop that leaves the count above zero
                // also clears it.
                PrefsStore.putBoolean(ActivityTracker2.KEY_IN_BACKGROUND, startedCount == 0);
                if (startedCount == 0) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    ActivityTracker2.notifyLeaveApp(activity);
                    PushFlag.setEnabled(false);
                    Analytics.recordInt(StringDecoder.decode(""), 12);
                }
            }

            // Listeners are told first, then the event is recorded with code 6.
            public void onActivityDestroyed(Activity activity) {
                ActivityTracker2.notifyDestroyed(activity);
                Analytics.recordInt(StringDecoder.decode(""), 6);
            }
        });
    }
}
