package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;

public class UriLoader<Data> implements ModelLoader<String, Data> {

  public final ModelLoader<Uri, Data> uriLoader;

  public UriLoader(ModelLoader<Uri, Data> uriLoader) {
    this.uriLoader = uriLoader;
  }

  @Override
  public boolean handles(@NonNull String model) {
    return true;
  }

  @Override
  public LoadData<Data> buildLoadData(
      @NonNull String model, int width, int height, @NonNull DecodeOptions options) {
    Uri uri = parseUri(model);
    if (uri == null || !uriLoader.handles(uri)) {
      return null;
    }
    return uriLoader.buildLoadData(uri, width, height, options);
  }

  @Nullable
  public static Uri parseUri(String model) {
    Uri uri;
    if (TextUtils.isEmpty(model)) {
      return null;
    } else if (model.charAt(0) == '/') {
      uri = fileToUri(model);
    } else {
      uri = Uri.parse(model);
      String scheme = uri.getScheme();
      if (scheme == null) {
        uri = fileToUri(model);
      }
    }

    return uri;
  }

  public static Uri fileToUri(String model) {
    return Uri.fromFile(new File(model));
  }

  /** Factory for loading {@link InputStream}s from Strings. */
  public static class InputStreamFactory implements LoaderFactory<String, InputStream> {
    @NonNull
    @Override
    public ModelLoader<String, InputStream> build(@NonNull LoaderRegistry multiFactory) {
      return new UriLoader<>(multiFactory.build(Uri.class, InputStream.class));
    }
  }

  /** Factory for loading {@link ParcelFileDescriptor}s from Strings. */
  public static class ParcelFileDescriptorFactory implements LoaderFactory<String, ParcelFileDescriptor> {
    @NonNull
    @Override
    public ModelLoader<String, ParcelFileDescriptor> build(@NonNull LoaderRegistry multiFactory) {
      return new UriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
    }
  }

  /** Factory for loading {@link AssetFileDescriptor}s from Strings. */
  public static final class AssetFileDescriptorFactory implements LoaderFactory<String, AssetFileDescriptor> {
    @Override
    public ModelLoader<String, AssetFileDescriptor> build(
        @NonNull LoaderRegistry multiFactory) {
      return new UriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }
  }
}
