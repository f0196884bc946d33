/*
 * Contract for a cache of AdLoader objects keyed by source type, exposing sorted AdLoadEntry sets,
 * loader lookup by source and rebuild id, and sub-caches registered per type.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface AdLoaderProvider {

    String getSourceKey(String sourceType);

    Set<AdLoadEntry> getEntries(String sourceType);

    AdLoader getLoader(String sourceType, String adSource, int rebuildId);

    Set<AdLoadEntry> getFilteredEntries(String sourceType, boolean flag);

    void putLoader(String sourceType, AdLoader adLoader);

    void addSubCache(String type, AdLoaderProvider subCache);

    Collection<? extends SortedSet<AdLoadEntry>> getAllCacheSets();
}
