package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * A ModelLoader for loading InputStreams from Uris.
 */
public class UriStreamLoader implements ModelLoader<Uri, InputStream> {

    public final Context appContext;

    public UriStreamLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull Uri uri, int width, int height, @NonNull DecodeOptions options) {
        if (!UriChecker.isValidSize(width, height)) {
            return null;
        }
        return new LoadData<>(new ObjectKey(uri), StreamOpener.openStream(appContext, uri));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return UriChecker.isValidUri(uri);
    }

    public static class UriStreamLoaderFactory implements LoaderFactory<Uri, InputStream> {
        public final Context context;

        public UriStreamLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new UriStreamLoader(context);
        }
    }
}
