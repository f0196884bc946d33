/*
 * Offers two shared SharingStrategy singletons through a nested holder, and declares commands,
 * which turns a subscription-count flow into a callback of kotlinx SharingCommand values.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

import org.jetbrains.annotations.NotNull;

public interface SharingStrategy {
	final class Strategies{
		public static final Strategies INSTANCE = new Strategies();
		@NotNull
		public static final SharingStrategy whileSubscribedStrategy = new WhileSubscribedSharing();
		@NotNull
		public static final SharingStrategy startedLazilyStrategy = new StartedLazily();
		@NotNull
		public final SharingStrategy startedLazily() {
			return startedLazilyStrategy;
		}
		@NotNull
		public final SharingStrategy whileSubscribed() {
			return whileSubscribedStrategy;
		}
	}
	SharingStrategy.Strategies INSTANCE = SharingStrategy.Strategies.INSTANCE;
	@NotNull
	TypedCallback<SharingCommand> commands(@NotNull
	SubscriptionCountFlow<Integer> subscriptionCount);
}
