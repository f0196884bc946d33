/*
 * A callback given a Guava RemovalNotification, which carries the removed entry's key, value and
 * cause.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.cache.RemovalNotification;

@GwtCompatible
public interface RemovalListener<K, V> {
   void onRemoval(RemovalNotification<K, V> notification);
}
