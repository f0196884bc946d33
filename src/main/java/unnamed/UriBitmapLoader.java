package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UriBitmapLoader implements ResourceDecoder<Uri, Bitmap> {

    public final DrawableLoader uriLoader;
    public final BitmapPool bitmapPool;

    public UriBitmapLoader(DrawableLoader uriLoader, BitmapPool bitmapPool) {
        this.uriLoader = uriLoader;
        this.bitmapPool = bitmapPool;
    }

    @Nullable
    @Override
    public Resource<Bitmap> buildLoadData(@NonNull Uri model, int width, int height, @NonNull DecodeOptions options) {
        Resource<Drawable> drawableResource = uriLoader.buildLoadData(model, width, height, options);

        if (drawableResource == null) {
            return null;
        }
        Drawable drawable = drawableResource.get();
        return BitmapConverter.convert(bitmapPool, drawable, width, height);
    }

    @Override
    public boolean handles(@NonNull Uri uri, @NonNull DecodeOptions options) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme());
    }
}
