package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class GifEncoder implements ResourceEncoder<GifDrawable> {

    @Override
    public boolean encode(@NonNull Resource<GifDrawable> resource, @NonNull File file,
                          @NonNull EncodeOptions options) {
        GifDrawable drawable = resource.get();
        boolean success = true;
        try {
            ByteBuffer data = drawable.getBuffer();
            FileUtil.writeBuffer(data, file);

        } catch (IOException e) {
            success = false;
            Log.isLoggable("GifEncoder", Log.WARN);
        }
        return success;
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull EncodeOptions options) {
        return EncodeStrategy.SOURCE;
    }
}
