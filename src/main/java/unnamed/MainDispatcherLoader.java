package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.JvmField;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.jetbrains.annotations.NotNull;

public final class MainDispatcherLoader {
	
	public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();
	public static final boolean fastServiceLoader = SystemProperties2.getBoolean("kotlinx.coroutines.fast.service.loader", true);
	
	@NotNull
	@JvmField
	public static final MainDispatcher mainDispatcher = INSTANCE.loadMainDispatcher();
	
	public final MainDispatcher loadMainDispatcher() {
		
		try {
			final List factories;
			if (fastServiceLoader) {
				factories = FastFactoryLoader.INSTANCE.loadFactories();
			} else {
				factories = SequencesKt.toList(SequencesKt.asSequence(ServiceFactoryLoader.iterator()));
			}
			
			// Pick the factory with the highest load priority; the first one wins on ties.
			Iterator iterator = factories.iterator();
			Object best;
			if (!iterator.hasNext()) {
				best = null;
			} else {
				best = iterator.next();
				if (iterator.hasNext()) {
					int bestPriority = ((MainDispatcherFactory)best).getLoadPriority();
					
					do {
						Object candidate = iterator.next();
						int candidatePriority = ((MainDispatcherFactory)candidate).getLoadPriority();
						if (bestPriority < candidatePriority) {
							best = candidate;
							bestPriority = candidatePriority;
						}
					} while(iterator.hasNext());
				}
			}
			
			MainDispatcherFactory it = (MainDispatcherFactory)best;
			
			if (it != null) {
				MainDispatcher dispatcher = MainDispatcherFactories.tryCreateDispatcher(it, factories);
				if (dispatcher != null) {
					return dispatcher;
				}
			}
			
			return MainDispatcherFactories.createMissingDispatcher(null, null, 3, null);
		} catch (Throwable e) {
			return MainDispatcherFactories.createMissingDispatcher(e, null, 2, null);
		}
	}
}
