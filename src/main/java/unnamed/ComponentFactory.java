package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ComponentFactory {
    @NonNull
    MediaClip create(@NonNull Context context, @NonNull RefreshLayoutController lifecycle);
}
