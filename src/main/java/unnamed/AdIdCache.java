package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

/** The ids of the ads reported last, oldest first, at most {@link #CAPACITY} of them. */
public final class AdIdCache {

    public static final int CAPACITY = 50;
    private static final AdIdCache INSTANCE = new AdIdCache();

    private final LinkedHashSet<String> ids = new LinkedHashSet<>();

    public static AdIdCache getInstance() {
        return INSTANCE;
    }

    public synchronized void add(String adId) {
        ids.remove(adId);
        ids.add(adId);
    }

    /** Drops the oldest ids beyond the capacity, never {@code keep}. */
    public synchronized void evict(String keep) {
        Iterator<String> iterator = ids.iterator();
        while (ids.size() > CAPACITY && iterator.hasNext()) {
            if (!iterator.next().equals(keep)) {
                iterator.remove();
            }
        }
    }
}
