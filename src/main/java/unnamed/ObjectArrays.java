package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Iterator;

@GwtCompatible(emulated = true)
public final class ObjectArrays {
  /**
   * Checks that each of the first {@code size} elements of {@code array} is non-null and returns
   * the array.
   */
  @CanIgnoreReturnValue
  public static Object[] checkElementsNotNull(Object[] array, int size) {
    for (int i = 0; i < size; i++) {
      checkNotNullAt(array[i], i);
    }
    return array;
  }

  /**
   * Copies {@code target} elements of {@code input}, starting at index {@code length}, to the
   * start of {@code array}. A new array of the same component type is allocated if {@code array}
   * is too small; if it is larger, the element after the copied ones is set to null.
   *
   * @throws ArrayStoreException if any elements are not of the desired type
   * @throws IndexOutOfBoundsException if the range lies outside {@code input}
   */
  public static <T> T[] copyRange(Object[] input, int length, int target, T[] array) {
    // Checks that the range [length, length + target) lies within input before anything is
    // allocated or written.
    Preconditions.checkPositionIndexes(length, length + target, input.length);
    if (array.length < target) {
      array = newArray(array, target);
    } else if (array.length > target) {
      // Writing null just after the copied elements follows the toArray convention for arrays that
      // are too large. For example, copying 3 into an array of length 5 sets index 3 to null.
      array[target] = null;
    }
    System.arraycopy(input, length, array, 0, target);
    return array;
  }

  /**
   * Copies elements from an iterable to the start of an array. The
   * given iterable must not be concurrently modified during the copy.
   */
  @CanIgnoreReturnValue
  public static Object[] fillFromIterable(Iterable<?> iter, Object[] array) {
    Iterator<?> input = iter.iterator();
    int i = 0;
    while (input.hasNext()) {
      // There is no bounds check, so the array must be at least as long as the iterable, or an
      // ArrayIndexOutOfBoundsException is thrown partway through.
      array[i++] = input.next();
    }
    return array;
  }

  /**
   * Checks that each element of {@code array} is non-null and returns the array.
   */
  @CanIgnoreReturnValue
  public static Object[] checkedElements(Object... array) {
    return checkElementsNotNull(array, array.length);
  }

  /**
   * Allocates a new array of the given length whose component type is that of {@code input}.
   *
   * @param input an array which determines the type of the array allocated
   * @param length the length of the array to allocate
   * @return newly allocated array of the specified length
   */
  public static <T> T[] newArray(T[] input, int length) {
    return ArrayUtil.newArray(input, length);
  }

  /**
   * Throws a {@link NullPointerException} naming index {@code length} if {@code input} is null;
   * otherwise returns {@code input}.
   */
  @CanIgnoreReturnValue
  public static Object checkNotNullAt(Object input, int length) {
    if (input == null) {
      throw new NullPointerException("at index " + length);
    } else {
      return input;
    }
  }

  /**
   * Copies elements from a collection to an array. The collection must not be
   * concurrently modified during the copy.
   *
   * @param input the source of the data being copied
   * @param array a array to return, if it is big enough
   * @return the filled array, or a newly allocated one of the same component type
   * @throws ArrayStoreException if any elements are not of the desired type
   */
  public static <T> T[] toArrayFromCollection(Collection<?> input, T[] array) {
    // The size is read once. If the collection grows after this point, the fill can run past the
    // end of the array.
    int length = input.size();
    if (array.length < length) {
      array = newArray(array, length);
    }
    fillFromIterable(input, array);
    if (array.length > length) {
      // A null marks the end, so callers can find the count in an array that is too large.
      // Elements after it are left as they were.
      array[length] = null;
    }
    return array;
  }

  public static Object[] toObjectArray(Collection<?> input) {
    // The array is sized exactly to the collection, so no null end marker is written.
    return fillFromIterable(input, new Object[input.size()]);
  }
}
