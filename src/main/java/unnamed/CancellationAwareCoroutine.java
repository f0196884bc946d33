package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine that treats a child's {@link ChildCancelledException} as handled instead of passing it on.
 */
public final class CancellationAwareCoroutine<T> extends ScopedCoroutine<T> {
    public CancellationAwareCoroutine(@NotNull CoroutineContext context, @NotNull Continuation<? super T> uCont) {
        super(context, uCont);
    }

    @Override
    public boolean onChildCancelled(@NotNull Throwable childJob) {
        // ignore some exceptions.
        if (childJob instanceof ChildCancelledException) {
            return true;
        } else {
            return cancelWithCause(childJob);
        }
    }
}
