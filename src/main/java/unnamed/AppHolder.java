package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** What the app's accessibility work keeps between events; dropped when its accessibility service stops. */
public final class AppHolder {

    public static final Map<Object, Object> accessibilityCache = new ConcurrentHashMap<>();

    private AppHolder() {
    }
}
