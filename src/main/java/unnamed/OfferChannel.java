package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.AbstractChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Channel whose offer falls back to {@code sendBuffered} when the base offer fails.
 */
public class OfferChannel<E> extends AbstractChannel<E> {
    public OfferChannel(@Nullable Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    @NotNull
    public Object offerInternal(E element) {
        Object result;
        while (true) {
            result = super.offerInternal(element);
            StateToken success = ChannelState.SUCCESS;
            if (result == success) {
                return success;
            }
            if (result != ChannelState.FAILED) {
                break;
            }
            OfferTarget<?> sendResult = sendBuffered(element);
            if (sendResult == null) {
                return success;
            }
            if (sendResult instanceof Failure) {
                return sendResult;
            }
            // retry
        }
        if (!(result instanceof Failure)) {
            String message = "Invalid offerInternal result " + result;
            throw new IllegalStateException(message.toString());
        }
        return result;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        return false;
    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferFull() {
        return false;
    }

    @Override
    public final boolean isBufferEmpty() {
        return true;
    }
}
