package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's default event sink: holds the tracked events and hands them to the SDK's statistics
 * ({@link SdkManager}) on flush, i.e. when the app leaves the foreground.
 */
public final class DefaultEventReporter implements EventSink {

    public final Context context;
    private final List<Object[]> pending = new ArrayList<>();

    public DefaultEventReporter(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public synchronized void track(String name, JSONObject data) {
        pending.add(new Object[]{name, data});
    }

    @Override
    public void flush() {
        List<Object[]> events;
        synchronized (this) {
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object[] event : events) {
            SdkManager.getInstance().trackEvent((String) event[0], (JSONObject) event[1]);
        }
    }
}
