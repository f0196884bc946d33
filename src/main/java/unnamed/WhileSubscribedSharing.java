package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

import org.jetbrains.annotations.NotNull;

public final class WhileSubscribedSharing implements SharingStrategy {
    @NotNull
    @Override
    public TypedCallback<SharingCommand> commands(@NotNull SubscriptionCountFlow<Integer> subscriptionCount) {
        return FlowBuilders.flowOf(SharingCommand.START);
    }

    @NotNull
    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
