package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MainDispatcherBase extends CoroutineDispatcher {

    public abstract @NotNull MainDispatcherBase immediate();

    @InternalCoroutinesApi
    public final @Nullable String describeMainDispatcher() {
        final MainDispatcherBase main = MainDispatcherProvider.getMainDispatcher();
        if (this == main) {
            return "Dispatchers.Main";
        }

        MainDispatcherBase immediate = null;
        try {
            immediate = main.immediate();
        } catch (final UnsupportedOperationException ignored) { }

        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }

        return null;
    }

    @Override
    public @NotNull String toString() {
        final String mainDispatcher = describeMainDispatcher();
        return (mainDispatcher != null) ? mainDispatcher :
            DebugStrings.getClassSimpleName(this) + '@' + DebugStrings.getHexAddress(this);
    }
}
