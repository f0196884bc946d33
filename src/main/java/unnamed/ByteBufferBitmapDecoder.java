package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A {@link ResourceDecoder} that decodes {@link Bitmap}s from {@link ByteBuffer}s using
 * {@link ImageDecoderDelegate}.
 */
@RequiresApi(api = 28)
public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

  public final ImageDecoderDelegate decoder = new ImageDecoderDelegate();

  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull DecodeOptions options) throws IOException {
    return true;
  }

  @Override
  @Nullable
  public Resource<Bitmap> decode(
      @NonNull ByteBuffer source, int width, int height, @NonNull DecodeOptions options) throws IOException {
    ImageDecoder.Source imageDecoderSource = ImageDecoder.createSource(source);
    return decoder.decode(
        imageDecoderSource, width, height, options);
  }
}
