package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Iterator;

@GwtCompatible
public interface PeekIterator<E> extends Iterator<E> {
    @Override
    @CanIgnoreReturnValue
    E next();

    E peek();
}
