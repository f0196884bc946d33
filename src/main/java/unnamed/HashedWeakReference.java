package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class HashedWeakReference<T> extends WeakReference<T> {
    @JvmField
    public final int hash;

    public HashedWeakReference(T value, @Nullable ReferenceQueue<T> queue) {
        super(value, queue);
        hash = value != null ? value.hashCode() : 0;
    }
}
