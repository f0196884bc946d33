package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResourceCache {

  @Nullable
  Resource<?> put(@NonNull DataKey key, @Nullable Resource<?> resource);

  @Nullable
  Resource<?> get(@NonNull DataKey key);

  void clearMemory();

  void trimMemory(int level);

  void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);

  interface ResourceRemovedListener {
    void onResourceRemoved(@NonNull Resource<?> removed);
  }
}
