/*
 * Single-method contract that maps a key and its value to an int, marked as usable in GWT builds.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * 计算键值对的权重
 */
@GwtCompatible
public interface Weigher<K, V> {

    int weigh(K key, V value);
}
