/*
 * A resource with a suspending run step, driven through a Kotlin continuation, and a separate
 * release call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendableResource {
    @Nullable
    Object runSuspend(@NotNull Continuation<? super Unit> continuation);
    void release();
}
