package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Holds a throwable together with a flag that can be switched to handled exactly once.
 */
open class HandledException(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {

    companion object {
        @JvmField
        val HANDLED_UPDATER: AtomicIntegerFieldUpdater<HandledException> =
            AtomicIntegerFieldUpdater.newUpdater(HandledException::class.java, "_handled")
    }

    // 0 = NOT HANDLED, 1 = HANDLED
    @Volatile
    @JvmField
    var _handled = if (handled) 1 else 0

    /**
     * Marks the exception as handled.
     * Returns true if this call "consumed" the state (i.e. it was previously unhandled).
     * Returns false if it was already handled.
     */
    fun makeHandled(): Boolean = HANDLED_UPDATER.compareAndSet(this, 0, 1)

    /**
     * Returns true if the exception is already handled, false otherwise.
     */
    fun isHandled(): Boolean = _handled != 0

    override fun toString(): String = "${simpleClassName(this)}[$cause]"
}
