package unnamed;

import androidx.annotation.NonNull;

public interface ViewTypeRegistry {
    int getViewType(@NonNull Class<?> clazz);
    @NonNull
    ItemBinder<?, ?> getItemBinder(int position);
    @NonNull
    IndexedFunction<?> getHolderFactory(int viewType);
}
