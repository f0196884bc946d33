package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatingFlow<T> implements zq1<T>, TypedCallback,
                                                pr1<T>
        {

    public final zq1<? extends T> upstream;

    public DelegatingFlow(@NotNull zq1<? extends T> upstream) {
        this.upstream = upstream;
    }

    @NotNull
        @Override
        public TypedCallback<T> o0oo0o0o(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
            return ar1.o00o0Ooo(this, context, capacity, onBufferOverflow);
        }

    // 收集时直接交给上游
    @Nullable
        @InternalCoroutinesApi
        @Override
        public Object o00o0Ooo(@NotNull ContinuationCallback collector, @NotNull Continuation continuation) {
            return upstream.o00o0Ooo(collector, continuation);
        }

}
