package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ContextualComponentFactory implements RequestRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public ImageRequestManager create(
            @NonNull final ImageLoader2 imageLoader,
            @NonNull final Lifecycle lifecycle,
            @NonNull final EntrySource entrySource,
            @NonNull final Context context) {
        return new AppImageRequestManager(imageLoader, lifecycle, entrySource, context);
    }
}
