package unnamed;

import java.util.HashMap;
import java.util.SortedSet;

/**
 * 唤醒检查的一步：从默认缓存里找出每个广告位还没展示、也没过期的高优先级广告，交给 AdLifecycleManager 去通知。
 */
public class AdStarter {

    public final AdLifecycleManager manager;

    public AdStarter(AdLifecycleManager manager) {
        this.manager = manager;
    }

    public void execute() {
        HashMap<Integer, AdLoadEntry> found = new HashMap<>();
        AbstractAdLoaderCache cache = AbstractAdLoaderCache.getInstance();
        for (SortedSet<AdLoadEntry> set : cache.collectLoaderSets()) {
            for (AdLoadEntry entry : set) {
                if (entry.loader.isShown() || !entry.loader.isHighPriority() || entry.getExpired()
                        || entry.getRemainingTime() <= 0) {
                    continue;
                }
                int position = entry.loader.getPositionId();
                AdLoadEntry known = found.get(position);
                if (known == null || entry.loader.getPrice() > known.loader.getPrice()) {
                    found.put(position, entry);
                }
            }
        }
        manager.onPreloadResults(found);
    }
}
