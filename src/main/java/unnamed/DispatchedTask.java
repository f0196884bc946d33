package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalCoroutinesApi
public abstract class DispatchedTask<T> extends FlagBase implements Job2, Continuation<T>, ParentHandle {
    @JvmField
    @NotNull
    public final CoroutineContext parentContext;
    @NotNull
    public final CoroutineContext combinedContext;

    @Override
    @NotNull
    public String debugString() {
        String coroutineName = CoroutineNames.getCoroutineName(this.getContext());
        String superString = super.debugString();
        if (coroutineName == null) return superString;
        return "\"" + coroutineName + "\":" + superString;
    }

    @Override
    @NotNull
    public String getCancelMessage() {
        return CoroutineDebugKt.simpleClassName(this) + " was cancelled";
    }

    public void onCancelHook() {
    }

    @Override
    public final void onCancelling() {
        this.onCancelHook();
    }

    @Override
    @NotNull
    public final CoroutineContext getContext() {
        return this.combinedContext;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    public void onResultValue(T value) {
    }

    public void onFailure(@NotNull Throwable cause, boolean handled) {
    }

    @Override
    public final void onCompletionResult(@Nullable Object result) {
        if (result instanceof HandledException) {
            this.onFailure(((HandledException)result).cause, ((HandledException)result).isHandled());
        } else {
            this.onResultValue((T) result);
        }

    }

    @Override
    public final void handleException(@NotNull Throwable caught) {
        CoroutineExceptionHandlers.handleCoroutineException(this.getContext(), caught);
    }

    public final void initParentJob() {
        this.initParentJobInternal(this.parentContext.get(Job2.Key));
    }

    @Override
    public final void resumeWith(@NotNull Object result) {
        Object cmpRes = this.makeCompletion(CoroutineResults.wrapWithCancellation(result, null, 1, null));
        if (cmpRes != CoroutineMarkers.COROUTINE_SUSPENDED) {
            this.onResumed(cmpRes);
        }

    }

    public void onResumed(@Nullable Object result) {
        this.resumeInternal(result);
    }

    public final <R> void startCoroutine(@NotNull CoroutineStart strategy, R receiver, @NotNull Function2<? super R, ? super Continuation<? super T>, ?> block) {
        this.initParentJob();
        strategy.invoke(block, receiver, this);
    }

    public DispatchedTask(@NotNull CoroutineContext parentContext, boolean active) {
        super(active);
        this.parentContext = parentContext;
        this.combinedContext = this.parentContext.plus(this);
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return this.combinedContext;
    }
}
