package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.NoSuchElementException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public abstract class SequentialIterator<T> extends UnmodifiableIterator<T> {
  @NullableDecl public T current;

  public SequentialIterator(@NullableDecl T first) {
    this.current = first;
  }

  @Override
  public final boolean hasNext() {
    return current != null;
  }

  @Override
  public final T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    try {
      return current;
    } finally {
      current = computeNext(current);
    }
  }

  @NullableDecl
  public abstract T computeNext(T previous);
}
