package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlowUtils {
    @NotNull
    public static final <T> SubscriptionCountFlow<T> wrapAsFlow(@NotNull FlowSource<T> $this$wrapAsFlow) {
        return new DelegatingFlow<>($this$wrapAsFlow);
    }
}
