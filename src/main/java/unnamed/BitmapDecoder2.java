package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A simple resource decoder that performs no change to the input {@link Bitmap}.
 */
public final class BitmapDecoder2 implements ResourceDecoder<Bitmap, Bitmap> {

    @Override
    public Resource<Bitmap> decode(@NonNull Bitmap bitmap, int requestedWidth, int requestedHeight,
                                   @NonNull DecodeOptions options) {
        return new BitmapResource(bitmap);
    }

    @Override
    public boolean handles(@NonNull Bitmap source, @NonNull DecodeOptions options) {
        return true;
    }

    public static final class BitmapResource implements Resource<Bitmap> {

        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        @NonNull
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @NonNull
        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            return HashUtil.getByteSize(bitmap);
        }

        @Override
        public void recycle() {
            // Do nothing.
        }

    }
}
