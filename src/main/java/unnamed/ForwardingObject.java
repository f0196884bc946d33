/*
 * Subclasses supply delegate, and toString forwards to it, so delegate must not return null.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class ForwardingObject {
   public abstract Object delegate();

   @Override
   public String toString() {
      return this.delegate().toString();
   }
}
