package unnamed;

import java.util.HashMap;

public interface AppVisibilityListener {
    void onEntriesLoaded(HashMap<Integer, AdLoadEntry> AdLoadEntryList);
}
