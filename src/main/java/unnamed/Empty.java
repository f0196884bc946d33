/*
 * Holds one non-null state object in a final field and renders it as Empty[state] in toString.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class Empty {
    @JvmField
    @NotNull
    public final Object state;

    public Empty(@NotNull Object state) {
        this.state = state;
    }

    @Override
    @NotNull
    public String toString() {
        return "Empty[" + this.state + ']';
    }
}
