package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class DecodeOptions implements DataKey {
    public final ArrayMap<DecodeOption<?>, Object> values = new CachedHashCodeArrayMap();

    public static <T> void updateOptionDigest(@NonNull DecodeOption<T> option, @NonNull Object value,
                                         @NonNull MessageDigest messageDigest) {
        option.update((T) value, messageDigest);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull DecodeOption<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DecodeOptions) {
            DecodeOptions other = (DecodeOptions) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    public void putAll(@NonNull DecodeOptions other) {
        values.putAll(other.values);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            updateOptionDigest(values.keyAt(i), values.valueAt(i), messageDigest);
        }
    }

    @NonNull
    public <T> DecodeOptions set(@NonNull DecodeOption<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public String toString() {
        return "Options{" +
                "values=" + values +
                '}';
    }
}
