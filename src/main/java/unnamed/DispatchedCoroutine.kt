/*
 * Wraps a continuation and resumes its delegate in one of two ways: by dispatching through the
 * delegate's interceptor, or by calling resumeWith directly. In both cases the raw result first
 * goes through CoroutineResults.unwrapResult.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.JvmField

open class DispatchedCoroutine<in T>(
    context: CoroutineContext,
    @JvmField val delegate: Continuation<T>
) : DispatchedTask<T>(
    context,
    true
), CoroutineStackFrame {

    /**
     * Null if delegate is not a CoroutineStackFrame.
     */
    final override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    /**
     * The value is fixed at true, whatever the context holds.
     */
    public override final val isResumeDispatched: Boolean
        get() = true

    override fun resumeWithDispatch(result: Any?) {
        DispatchedContinuation2.dispatchResult(
            delegate.intercepted(),
            CoroutineResults.unwrapResult(result, delegate)
        )
    }

    override fun resumeDirect(result: Any?) {
        delegate.resumeWith(CoroutineResults.unwrapResult(result, delegate))
    }

    /**
     * Looks up the Job2 key in this context and returns null when no such element is present.
     */
    fun getJobFromContext(): Job2? = context[Job2]
    final override fun getStackTraceElement(): StackTraceElement? = null
}
