/*
 * Contract for an element that stores its own int index and a nullable reference to the SlotHeap
 * it belongs to, both readable and settable.
 */
package unnamed;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.Nullable;

@InternalCoroutinesApi
public interface IndexedSlot {

    int getIndex();

    void setIndex(int i);

    @Nullable
    SlotHeap<?> getNode();

    void setNode(@Nullable SlotHeap<?> heap);
}
