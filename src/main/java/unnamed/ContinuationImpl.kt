@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

/**
 * @param dispatcher the dispatcher.
 * @param continuation the delegate continuation.
 */
class ContinuationImpl<T>(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<T>
) : UnconfinedTask<T>(-1), CoroutineStackFrame, Continuation<T> {
    @JvmField var value: Any? = DispatchedContinuation2.getUndefined()
    override val callerFrame: CoroutineStackFrame? = continuation as? CoroutineStackFrame
    @JvmField
    val countOrElement = threadContextElements(continuation.context) // precomputed for resumeWith
    // Holds null, the claimed marker, a reusable continuation or a postponed cancellation cause
    @Volatile
    @JvmField
    var _reusableCancellableContinuation: Any? = null

    fun postponeCancellation(holder: ContinuationHolder<*>): Throwable? {
        while (true) {
            val cur = _reusableCancellableContinuation
            when {
                cur === DispatchedContinuation2.REUSABLE_CLAIMED -> {
                    if (reusableCancellableContinuationUpdater.compareAndSet(this, DispatchedContinuation2.REUSABLE_CLAIMED, holder)) return null
                }
                cur == null -> return null
                cur is Throwable -> {
                    require(reusableCancellableContinuationUpdater.compareAndSet(this, cur, null))
                    return cur
                }
                else ->
                    error("Inconsistent state $cur")
            }
        }
    }

    fun dispatchYieldWith(context: CoroutineContext, value: T) {
        this.value = value
        this.resumeMode = 1
        dispatcher.dispatchYield(context, this)
    }

    fun takeReusable(): DispatchedContinuation<T>? {
        while (true) {
            val state = _reusableCancellableContinuation
            if (state == null) {
                _reusableCancellableContinuation = DispatchedContinuation2.REUSABLE_CLAIMED
                return null
            }
            if (state !is DispatchedContinuation<*>) {
                error("Inconsistent state $state")
            }
            if (reusableCancellableContinuationUpdater.compareAndSet(this, state, DispatchedContinuation2.REUSABLE_CLAIMED)) {
                @Suppress("UNCHECKED_CAST")
                return state as DispatchedContinuation<T>
            }
        }
    }

    override fun cancelCompleted(
        state: Any?,
        cause: Throwable
    ) {
        if (state is CompletedWithHandler) {
            state.handler.invoke(cause)
        }
    }

    fun isReusableFor(dispatched: DispatchedContinuation<*>): Boolean =
        when (val reusable = _reusableCancellableContinuation) {
            null -> false
            is DispatchedContinuation<*> -> reusable === dispatched
            else -> true
        }

    fun tryCancel(cause: Throwable): Boolean {
        while (true) {
            val cur = _reusableCancellableContinuation
            when (cur) {
                DispatchedContinuation2.REUSABLE_CLAIMED -> {
                    if (reusableCancellableContinuationUpdater.compareAndSet(this, DispatchedContinuation2.REUSABLE_CLAIMED, cause)) return true
                }
                is Throwable -> return true
                else -> {
                    if (reusableCancellableContinuationUpdater.compareAndSet(this, cur, null)) return false
                }
            }
        }
    }

    val reusableCancellable: DispatchedContinuation<*>?
        get() {
            val cur = _reusableCancellableContinuation
            return if (cur is DispatchedContinuation<*>) cur else null
        }

    override fun takeState(): Any? {
        val result = value
        // the state is never undefined here
        if (CoroutineDebug.assertionsEnabled() && result === DispatchedContinuation2.getUndefined()) {
            throw AssertionError()
        }
        value = DispatchedContinuation2.getUndefined()
        return result
    }

    override fun getDelegate(): Continuation<T> = this

    override fun resumeWith(result: Result<T>) {
        val context = continuation.context
        val state = result.wrapResult()
        if (dispatcher.isDispatchNeeded(context)) {
            this.value = state
            this.resumeMode = 0
            dispatcher.dispatch(context, this)
        } else {
            CoroutineDebug.assertionsEnabled()
            val eventLoop = ThreadLocalEventLoop.eventLoop
            if (eventLoop.isUnconfinedOnly()) {
                this.value = state
                this.resumeMode = 0
                eventLoop.enqueueUnconfined(this)
            } else {
                eventLoop.incrementUseCount(true)
                try {
                    val currentContext = this.context
                    val oldValue = updateThreadContext(currentContext, countOrElement)
                    try {
                        continuation.resumeWith(result)
                    } finally {
                        restoreThreadContext(currentContext, oldValue)
                    }
                    // process the unconfined events queued meanwhile
                    while (eventLoop.processUnconfinedEvent()) {
                        // nothing
                    }
                } catch (e: Throwable) {
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(true)
                }
            }
        }
    }

    override fun toString(): String = "DispatchedContinuation[$dispatcher, ${continuation.toDebugString()}]"

    override val context: CoroutineContext
        get() = continuation.context

    override fun getStackTraceElement(): StackTraceElement? = null

    companion object {
        @JvmField
        val reusableCancellableContinuationUpdater = AtomicReferenceFieldUpdater.newUpdater(
            ContinuationImpl::class.java,
            Any::class.java,
            "_reusableCancellableContinuation"
        )
    }
}
