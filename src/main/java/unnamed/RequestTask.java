package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RequestTask extends CacheEntry {

    public abstract void startRequest(@NotNull Failure<?> callback);

    public void onFinish() {}

    @Nullable
    public abstract Object getResult();

    @Nullable
    public abstract Marker2 createSubscriber(@Nullable CacheEntry.Operation callback);

    public abstract void release();
}
