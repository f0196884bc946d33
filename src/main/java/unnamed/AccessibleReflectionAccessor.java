/*
 * Gives Gson's reflection layer an accessor that opens fields, methods and constructors by calling
 * setAccessible(true) directly on each object it receives.
 */
package unnamed;

import com.google.gson.internal.reflect.ReflectionAccessor;

import java.lang.reflect.AccessibleObject;

public final class AccessibleReflectionAccessor extends ReflectionAccessor {

    public AccessibleReflectionAccessor() {
    }

    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
