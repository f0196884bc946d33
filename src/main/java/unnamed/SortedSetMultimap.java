/*
 * Narrows SetMultimap so get, removeAll and replaceValues return SortedSet results ordered by
 * valueComparator, keeping each key's values sorted and free of duplicates under that ordering.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Comparator;
import java.util.SortedSet;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public interface SortedSetMultimap<K, V> extends SetMultimap<K, V> {

    @Override
    SortedSet<V> get(@NullableDecl K key);

    @CanIgnoreReturnValue
    @Override
    SortedSet<V> removeAll(@NullableDecl Object key);

    @CanIgnoreReturnValue
    @Override
    SortedSet<V> replaceValues(K key, Iterable<? extends V> values);

    Comparator<? super V> valueComparator();
}
