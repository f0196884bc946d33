package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DispatcherFactory {

    @NotNull
    public static final CountedDispatcher createDispatcher() {
        return new ThreadBoundDispatcher(Thread.currentThread());
    }

}
