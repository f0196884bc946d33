/*
 * A process-wide dispatcher sends ad events to a fixed list of handlers: a LimitHandler first,
 * then an ExposureTracker. Queries return the first positive answer in that order, and
 * updateLimits routes settings to each handler by its type. post forwards other app events to
 * AppEventBus.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    public ArrayList<AdEventListener> handlers;
    public static volatile EventDispatcher instance;

    public EventDispatcher() {
        handlers = new ArrayList<>();
        handlers.add(new LimitHandler());
        handlers.add(new ExposureTracker());
    }

    /**
     * Uses double-checked locking. The volatile field makes a finished instance visible to other
     * threads, and the second null check inside the lock stops two threads from both constructing
     * one.
     */
    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Asks the handlers in list order and returns the first result greater than 0. Later handlers
     * are not asked; if none answers positive, the result is 0.
     */
    public int findPositiveResult(String str, String str2, String str3, boolean z, boolean z2) {
        for (AdEventListener dispatcher : this.handlers) {
            int result = dispatcher.checkAd(str, str2, str3, z, z2);
            if (result > 0) {
                return result;
            }
        }
        return 0;
    }

    public void logMessage(String str, String str2) {
        // the built message is not used any further
        String message = StringCipher.decrypt("9EDp92+2wI/f7yXy+v6PMrS7nU+FT8xViEprurhSvS4=") + str;
    }

    /**
     * i and j go only to LimitHandler, and k and list go only to ExposureTracker. A handler of any
     * other type gets nothing.
     */
    public void updateLimits(int i, int j, int k, List<String> list) {
        for (Object next : EventDispatcher.this.handlers) {
            if (next instanceof LimitHandler) {
                ((LimitHandler) next).setLimits(i, j);
            } else if (next instanceof ExposureTracker) {
                ((ExposureTracker) next).setConfig(k, list);
            }
        }
    }

    /**
     * Every handler receives the event, in list order.
     */
    public void recordEvent(String str, String str2, String str3, int i, String str4) {
        for (AdEventListener listener : this.handlers) {
            listener.onAdEvent(str, str2, str3, i, str4);
        }
    }

    /** App events (a system action's, the step counter's) go out on the app's EventBus. */
    public void post(Object event) {
        AppEventBus.getDefault().post(event);
    }

    /**
     * Forwards to each handler's recordEvent, in list order.
     */
    public void onEvent(String str, String str2, String str3) {
        for (AdEventListener listener : this.handlers) {
            listener.recordEvent(str, str2, str3);
        }
    }
}
