package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 用于在数据key中加入UiMode
 */
public final class UiModeKey implements DataKey {
    public final int uiMode;
    public final DataKey key;

    public UiModeKey(int uiMode, DataKey key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    @NonNull
    public static DataKey create(@NonNull Context context) {
        DataKey key = DiskCacheKeyProvider.createKey(context);
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeKey(uiMode, key);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeKey) {
            UiModeKey other = (UiModeKey) o;
            return uiMode == other.uiMode && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(key, uiMode);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
        key.updateDiskCacheKey(digest);
        digest.update(ByteBuffer.allocate(4)
                .putInt(uiMode)
                .array());
    }
}
