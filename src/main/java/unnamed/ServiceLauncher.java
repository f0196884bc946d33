package unnamed;

import android.content.Context;

import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArrayList;

/** The launch handlers the app's modules declare (java.util.ServiceLoader entries of {@link LaunchHandler}), loaded once. */
public final class ServiceLauncher {

    public static final List<LaunchHandler> handlers = new CopyOnWriteArrayList<>();

    private ServiceLauncher() {
    }

    public static synchronized void loadLaunchHandlers(Context context) {
        if (handlers.isEmpty()) {
            for (LaunchHandler handler : ServiceLoader.load(LaunchHandler.class, context.getClassLoader())) {
                handlers.add(handler);
            }
        }
    }
}
