package unnamed;

import java.util.HashMap;

public interface AppVisibilityListener {
    void onPreloadResults(HashMap<Integer, AdLoadEntry> AdLoadEntryList);
}
