package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AwaitResumer<T> extends CompletionNode<FlagBase> {

    public final DispatchedContinuation<T> continuation;

    public AwaitResumer(@NotNull FlagBase flagBase, @NotNull DispatchedContinuation<? super T> dispatchedContinuation) {
        super(flagBase);
        this.continuation = (DispatchedContinuation<T>) dispatchedContinuation;
    }

    @Override
    public Object invoke(Object obj) {
        onCompletion((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void onCompletion(@Nullable Throwable cause) {
        Object state = ((FlagBase) job).getState();
        if (DebugConfig.assertionsEnabled() && !(!(state instanceof IncompleteState))) {
            throw new AssertionError();
        }
        if (!(state instanceof HandledException)) {
            DispatchedContinuation<T> dispatchedContinuation = this.continuation;
            Object value = CoroutineUtils.unboxState(state);
            Result.Companion companion = Result.Companion;
            dispatchedContinuation.resumeWith(value);
            return;
        }
        DispatchedContinuation<T> dispatchedContinuation2 = this.continuation;
        Throwable failure = ((HandledException) state).cause;
        Result.Companion companion2 = Result.Companion;
        dispatchedContinuation2.resumeWith(ResultKt.createFailure(failure));
    }

    @Override
    @NotNull
    public String toString() {
        return "ResumeAwaitOnCompletion[" + this.continuation + "]";
    }
}
