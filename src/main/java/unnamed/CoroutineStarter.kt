@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Runs this block in the current thread without interception and resumes [completion]
 * with its result unless it suspended.
 */
fun <T> (suspend () -> T).startCoroutineUnintercepted(
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        startCoroutineUninterceptedOrReturn(actualCompletion)
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Same as [startCoroutineUnintercepted] for a block with a [receiver].
 */
fun <R, T> (suspend R.() -> T).startCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Runs this block with a [receiver] in the current thread, with the thread context of
 * [completion] installed, and resumes [completion] with its result unless it suspended.
 */
fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Starts [block] in this coroutine in the current thread and returns its unboxed result,
 * or [COROUTINE_SUSPENDED] if it suspended or is still waiting for children.
 */
fun <T, R> DispatchedCoroutine<T>.runUndispatched(receiver: R, block: suspend R.() -> T): Any? {
    initParentJob()
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    if (state === JobStates.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val exception = state.cause
        val frame = uCont
        throw if (CoroutineDebug.recoverStackTraces() && frame is CoroutineStackFrame)
            StackTraceRecovery.recoverFromStackFrame(exception, frame) else exception
    }
    return JobStates.unboxState(state)
}

/**
 * Same as [startCoroutineUnintercepted] with the thread context of [completion] installed.
 */
fun <T> (suspend () -> T).startCoroutineUndispatched(
    completion: Continuation<T>
) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Same as [runUndispatched], but a timeout of this very coroutine is not rethrown
 * unless the block itself failed.
 */
fun <T, R> DispatchedCoroutine<T>.runUndispatchedIgnoreTimeout(receiver: R, block: suspend R.() -> T): Any? {
    initParentJob()
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    if (state === JobStates.COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val exception = state.cause
        if (exception !is TimeoutCancellationException || exception.coroutine !== this) {
            val frame = uCont
            throw if (CoroutineDebug.recoverStackTraces() && frame is CoroutineStackFrame)
                StackTraceRecovery.recoverFromStackFrame(exception, frame) else exception
        }
        if (result is CompletedExceptionally) {
            val blockException = result.cause
            val frame = uCont
            throw if (CoroutineDebug.recoverStackTraces() && frame is CoroutineStackFrame)
                StackTraceRecovery.recoverFromStackFrame(blockException, frame) else blockException
        }
        return result
    }
    return JobStates.unboxState(state)
}
