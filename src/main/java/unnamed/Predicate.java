package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A predicate (boolean-valued function) of one argument.
 */
@GwtCompatible
public interface Predicate<T> {
  /**
   * Returns the result of applying this predicate to {@code input}.
   */
  @CanIgnoreReturnValue
  boolean apply(@NullableDecl T input);

  /**
   * Indicates whether another object is equal to this predicate.
   */
  @Override
  boolean equals(@NullableDecl Object object);
}
