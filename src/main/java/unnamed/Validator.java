/*
 * Base for objects that report whether they are valid through one abstract check.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class Validator {
    public abstract boolean isValid();
}
