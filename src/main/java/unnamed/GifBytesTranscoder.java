package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> resource, @NonNull DecodeOptions options) {
        final GifDrawable drawable = resource.get();
        final ByteBuffer byteBuffer = drawable.getBuffer();
        return new ByteResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
