package unnamed;

import kotlin.DeprecationLevel;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

@InternalCoroutinesApi
@kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
public interface FlowSubscriber extends Job2 {
    @InternalCoroutinesApi
    void handleEvent(@NotNull ParentJob parentJob);
}
