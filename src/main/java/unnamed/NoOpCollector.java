package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpCollector implements ContinuationCallback<Object>
        {

    public static final NoOpCollector INSTANCE;

    @Override
    @Nullable
        public Object emit(@Nullable Object value, @NotNull Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }

    static {
        INSTANCE = new NoOpCollector();
    }
}
