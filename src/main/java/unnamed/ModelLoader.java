package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * An interface for creating {@link DataFetcher}s for a given model type.
 *
 * @param <Model> The type of the model that will be loaded.
 * @param <Data> The type of the data that will be loaded.
 */
public interface ModelLoader<Model, Data> {

  class LoadData<Data> {
    public final DataFetcher<Data> dataFetcher;

    public final CharsetConstants sourceKey;
    public final List<CharsetConstants> alternateKeys;

    public LoadData(@NonNull CharsetConstants sourceKey, @NonNull DataFetcher<Data> fetcher) {
      this(sourceKey, Collections.<CharsetConstants>emptyList(), fetcher);
    }

    public LoadData(@NonNull CharsetConstants sourceKey,
        @NonNull List<CharsetConstants> alternateKeys, @NonNull DataFetcher<Data> fetcher) {
      this.sourceKey = Preconditions2.checkNotNull(sourceKey);
      this.alternateKeys = Preconditions2.checkNotNull(alternateKeys);
      this.dataFetcher = Preconditions2.checkNotNull(fetcher);
    }
  }

  @Nullable
  LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
      @NonNull DecodeOptions options);

  boolean handles(@NonNull Model model);
}
