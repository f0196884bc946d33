package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * A decoder that returns the given {@link java.io.File} wrapped as a resource.
 */
public class FileModelLoader implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(@NonNull File model, int width, int height, @NonNull DecodeOptions options) {
        return new FileResource(model);
    }

    @Override
    public boolean handles(@NonNull File model, @NonNull DecodeOptions options) {
        return true;
    }
}
