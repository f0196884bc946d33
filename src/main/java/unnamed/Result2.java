package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Represents the result of an operation. Can represent both "success" ({@link #getValue()}) and "failure" ({@link #getError()}) values.
 */
public final class Result2<V> {
    @Nullable public final V value;
    @Nullable public final Throwable error;

    public Result2(@Nullable V value) {
        this.value = value;
        this.error = null;
    }

    public Result2(Throwable error) {
        this.value = null;
        this.error = error;
    }

    @Nullable
    public V getValue() {
        return value;
    }

    @Nullable
    public Throwable getError() {
        return error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Result2)) {
            return false;
        }
        Result2<?> g = (Result2<?>)other;
        if (getValue() != null
                && getValue().equals(g.getValue()))  {
            return true;
        } else if (getError() != null
                && g.getError() != null) {
            // .equals doesn't work for exceptions, so we compare their string forms.
            return getError().toString().equals(g.getError().toString());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { getValue(), getError() });
    }
}
