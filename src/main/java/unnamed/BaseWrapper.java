package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class BaseWrapper<J extends ManagedTask> extends TaskWrapper<J> {
    public BaseWrapper(@NotNull J lifecycle) {
        super(lifecycle);
    }
}
