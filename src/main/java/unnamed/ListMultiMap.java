package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public interface ListMultiMap<K, V> extends MultiValueMap<K, V> {

  List<V> get(@NullableDecl K key);

  @CanIgnoreReturnValue
  List<V> removeAll(@NullableDecl Object key);

  @CanIgnoreReturnValue
  List<V> replaceValues(K key, Iterable<? extends V> values);
}
