package unnamed;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 已加载好的广告加载器的缓存：每个键（广告位或广告池）下一组按优先级排好的 AdLoadEntry
 * （见 AdLoadEntry.comparePriority），取用时先清掉过期或已展示的，再按 AdInfo2 的条件挑最靠前的一个。
 *
 * 进程里有几份缓存（静态取得）：默认缓存、竞价缓存，以及按加载器在瀑布流里的名次（AdHandlerFactory）
 * 分开放的一级、二级、三级和兜底缓存。
 *
 * 子类 AdLoaderCache 和 AdLoaderManager 用两套名字调用同样的几件事，这里两套都有，一套转给另一套。
 */
public abstract class AbstractAdLoaderCache implements AdCache2, AdLoaderManager2 {

    /** 缓存名，只用于日志和 getCacheInfo；AdLoaderCache 用 cacheName，AdLoaderManager 用 cacheNamespace。 */
    public String cacheName;
    public String cacheNamespace = "";

    /** 键 → 按优先级排好的加载器；cache 与 loaderSets 是同一个表。 */
    public final Map<String, NavigableSet<AdLoadEntry>> loaderSets = new ConcurrentHashMap<>();
    public final Map<String, NavigableSet<AdLoadEntry>> cache = loaderSets;

    /** 挂在某个类型名下的子缓存（addSubCache）。 */
    public final Map<String, AdLoaderProvider> subCaches = new ConcurrentHashMap<>();

    private static volatile AbstractAdLoaderCache defaultCache;
    private static volatile AdLoaderManager bidCache;
    private static volatile AdLoaderCache primaryCache;
    private static volatile AdLoaderCache fallbackCache;

    public AbstractAdLoaderCache() {
        this("cache");
    }

    public AbstractAdLoaderCache(String name) {
        cacheName = name;
    }

    // ---- 进程里的几份缓存

    /** 默认缓存：按广告位/广告池放加载好的广告。 */
    public static AbstractAdLoaderCache getInstance() {
        if (defaultCache == null) {
            synchronized (AbstractAdLoaderCache.class) {
                if (defaultCache == null) {
                    defaultCache = new AdLoaderCache();
                }
            }
        }
        return defaultCache;
    }

    public static AbstractAdLoaderCache getCache() {
        return getInstance();
    }

    /** 竞价得来的加载器放在这里。 */
    public static AbstractAdLoaderCache getBidCache() {
        return bidCacheInstance();
    }

    private static AdLoaderManager bidCacheInstance() {
        if (bidCache == null) {
            synchronized (AbstractAdLoaderCache.class) {
                if (bidCache == null) {
                    bidCache = new AdLoaderManager();
                }
            }
        }
        return bidCache;
    }

    /** 瀑布流第一名的加载器。 */
    public static AdCache2 getPrimaryCache() {
        if (primaryCache == null) {
            synchronized (AbstractAdLoaderCache.class) {
                if (primaryCache == null) {
                    primaryCache = new AdLoaderCache("primary");
                }
            }
        }
        return primaryCache;
    }

    /** 第二名：与竞价缓存同一份。 */
    public static AdLoaderRegistry getSecondaryCache() {
        return bidCacheInstance();
    }

    /** 第三名：与默认缓存同一份。 */
    public static AdCacheApi getTertiaryCache() {
        return (AdCacheApi) getInstance();
    }

    /** 第三名之后的：兜底放在这里。 */
    public static AdLoaderManager2 getFallbackCache() {
        if (fallbackCache == null) {
            synchronized (AbstractAdLoaderCache.class) {
                if (fallbackCache == null) {
                    fallbackCache = new AdLoaderCache("fallback");
                }
            }
        }
        return fallbackCache;
    }

    public String getCacheName() {
        return cacheName + cacheNamespace;
    }

    // ---- 放入与拿掉

    /** 把加载器放到键下（同一个加载器只留一份，按它现在的时间重新排）。 */
    public void addLoader(String key, AdLoader loader) {
        if (key == null || loader == null) {
            return;
        }
        NavigableSet<AdLoadEntry> set = loaderSets.get(key);
        if (set == null) {
            NavigableSet<AdLoadEntry> created = new ConcurrentSkipListSet<>();
            set = loaderSets.putIfAbsent(key, created);
            if (set == null) {
                set = created;
            }
        }
        removeFrom(set, loader);
        set.add(AdLoadEntry.createNow(loader));
    }

    public void cacheAdLoader(String key, AdLoader loader) {
        addLoader(key, loader);
    }

    public void storeAdLoader(String key, AdLoader loader) {
        addLoader(key, loader);
    }

    public void registerLoader(String key, AdLoader loader) {
        addLoader(key, loader);
    }

    public void deleteLoader(String key, AdLoader loader) {
        NavigableSet<AdLoadEntry> set = loaderSets.get(key);
        if (set != null) {
            removeFrom(set, loader);
            if (set.isEmpty()) {
                loaderSets.remove(key, set);
            }
        }
    }

    private static void removeFrom(Set<AdLoadEntry> set, AdLoader loader) {
        for (AdLoadEntry entry : set) {
            if (entry.loader == loader) {
                set.remove(entry);
            }
        }
    }

    // ---- 清理

    /** 清掉已过期（AdLoadEntry.checkExpired）或已展示过的加载器。 */
    public void pruneLoaders(NavigableSet<AdLoadEntry> set) {
        if (set == null) {
            return;
        }
        for (AdLoadEntry entry : set) {
            if (entry.loader.isShown() || entry.checkExpired()) {
                entry.setExpired(true);
                set.remove(entry);
            }
        }
    }

    /** 不能再拿去展示的加载器：已展示过，或它的请求已销毁。 */
    public boolean shouldSkipLoader(AdLoader loader) {
        if (loader == null || loader.isShown()) {
            return true;
        }
        XYAdHandler handler = loader.getAdHandler();
        return handler != null && handler.isDestroyed();
    }

    private NavigableSet<AdLoadEntry> prunedSet(String key) {
        if (key == null) {
            return null;
        }
        NavigableSet<AdLoadEntry> set = loaderSets.get(key);
        pruneLoaders(set);
        return set;
    }

    // ---- 按条件取

    public AdLoader queryLoader(AdInfo2 info) {
        NavigableSet<AdLoadEntry> set = prunedSet(info.key);
        if (set == null) {
            return null;
        }
        for (AdLoadEntry entry : set) {
            AdLoader loader = entry.loader;
            if (info.matches(loader, shouldSkipLoader(loader))) {
                if (info.remove) {
                    set.remove(entry);
                }
                return loader;
            }
        }
        return null;
    }

    public AdLoader obtainLoader(AdInfo2 info) {
        return queryLoader(info);
    }

    public AdLoader[] queryAllLoaders(AdInfo2 info) {
        NavigableSet<AdLoadEntry> set = prunedSet(info.key);
        if (set == null) {
            return new AdLoader[0];
        }
        List<AdLoader> result = new ArrayList<>();
        for (AdLoadEntry entry : set) {
            AdLoader loader = entry.loader;
            if (info.matches(loader, shouldSkipLoader(loader))) {
                if (info.remove) {
                    set.remove(entry);
                }
                result.add(loader);
            }
        }
        return result.toArray(new AdLoader[0]);
    }

    public AdLoader[] obtainLoaders(AdInfo2 info) {
        return queryAllLoaders(info);
    }

    /** 键下第 index 个（从 0 数）该广告源类型的加载器，只看不取；sourceType 为 null 时不限类型。 */
    public AdLoader getLoaderByKey(String key, @Nullable String sourceType, int index) {
        NavigableSet<AdLoadEntry> set = prunedSet(key);
        if (set == null || index < 0) {
            return null;
        }
        int seen = 0;
        for (AdLoadEntry entry : set) {
            if (sourceType == null || sourceType.equals(entry.loader.getSourceType())) {
                if (seen++ == index) {
                    return entry.loader;
                }
            }
        }
        return null;
    }

    public AdLoader findAdLoader(String key, @Nullable String sourceType, int index) {
        return getLoaderByKey(key, sourceType, index);
    }

    /** 键下最靠前的、还能展示的加载器，只看不取。 */
    public AdLoader getLoaderByKey(String key) {
        return queryLoader(AdInfo2.Builder.create(key).setAllowSkip(true).build());
    }

    /** 键下为广告位 positionId、由请求 tag 加载的最好的加载器；take 为 true 时取出。 */
    public AdLoader findLoader(String key, @Nullable String positionId, @Nullable String tag, boolean take) {
        NavigableSet<AdLoadEntry> set = prunedSet(key);
        if (set == null) {
            return null;
        }
        AdInfo2 info = AdInfo2.Builder.create(key).setDescription(positionId).setAllowSkip(true).build();
        for (AdLoadEntry entry : set) {
            AdLoader loader = entry.loader;
            if (!info.matches(loader, shouldSkipLoader(loader))) {
                continue;
            }
            XYAdHandler handler = loader.getAdHandler();
            if (tag != null && handler != null && !tag.equals(handler.getTag())) {
                continue;
            }
            if (take) {
                set.remove(entry);
            }
            return loader;
        }
        return null;
    }

    public boolean containsAdLoader(String key, @Nullable String sourceType, @Nullable String positionId) {
        return queryLoader(AdInfo2.Builder.create(key).setMuted(false).setLabel(sourceType)
                .setDescription(positionId).setAllowSkip(true).build()) != null;
    }

    public boolean hasCache(String key) {
        return countLoaders(key, false) > 0;
    }

    /** 键下的加载器个数；includeAll 为 false 时只数还能展示的。 */
    public int countLoaders(String key, boolean includeAll) {
        NavigableSet<AdLoadEntry> set = prunedSet(key);
        if (set == null) {
            return 0;
        }
        int count = 0;
        for (AdLoadEntry entry : set) {
            if (includeAll || !shouldSkipLoader(entry.loader)) {
                count++;
            }
        }
        return count;
    }

    public int getCachedCount(String key, boolean includeAll) {
        return countLoaders(key, includeAll);
    }

    public Set<AdLoadEntry> findEntries(String key) {
        NavigableSet<AdLoadEntry> set = prunedSet(key);
        return set == null ? Collections.emptySet() : Collections.unmodifiableSet(new LinkedHashSet<>(set));
    }

    public Set<AdLoadEntry> queryEntries(String key) {
        return findEntries(key);
    }

    /** readyOnly 为 true 时只列还能展示的。 */
    public Set<AdLoadEntry> findEntriesFiltered(String key, boolean readyOnly) {
        NavigableSet<AdLoadEntry> set = prunedSet(key);
        if (set == null) {
            return Collections.emptySet();
        }
        Set<AdLoadEntry> result = new LinkedHashSet<>();
        for (AdLoadEntry entry : set) {
            if (!readyOnly || !shouldSkipLoader(entry.loader)) {
                result.add(entry);
            }
        }
        return Collections.unmodifiableSet(result);
    }

    public Set<AdLoadEntry> queryEntriesFiltered(String key, boolean readyOnly) {
        return findEntriesFiltered(key, readyOnly);
    }

    public Collection<? extends SortedSet<AdLoadEntry>> collectLoaderSets() {
        return Collections.unmodifiableCollection(loaderSets.values());
    }

    public String getCacheInfo(String key) {
        return getCacheName() + "[" + key + "]=" + countLoaders(key, true);
    }

    // ---- AdCache2 / AdLoaderProvider

    @Override
    public AdLoader getAd(String key, boolean readyOnly) {
        return queryLoader(AdInfo2.Builder.create(key).setMuted(true).setAllowSkip(readyOnly).build());
    }

    @Override
    public AdLoader[] getAds(String key, @Nullable AdLoader loader, boolean readyOnly) {
        return queryAllLoaders(AdInfo2.Builder.create(key).setMuted(true).setLoader(loader).setAllowSkip(readyOnly).build());
    }

    /**
     * 取出出价高于 loader 的缓存加载器；没有时，keep 为 true 就把 loader 留进缓存备用，返回 null。
     */
    @Override
    public AdLoader getOrPutAd(String key, @Nullable AdLoader loader, boolean readyOnly, boolean keep) {
        AdLoader better = queryLoader(AdInfo2.Builder.create(key).setMuted(true).setLoader(loader)
                .setAutoClose(true).setAllowSkip(readyOnly).build());
        if (better == null && keep && loader != null) {
            addLoader(key, loader);
        }
        return better;
    }

    @Override
    public boolean hasAd(String key) {
        return hasCache(key);
    }

    @Override
    public void putAd(String key, AdLoader loader) {
        addLoader(key, loader);
    }

    @Override
    public void removeAd(String key, AdLoader loader) {
        deleteLoader(key, loader);
    }

    @Override
    public void removeLoader(String key, AdLoader loader) {
        deleteLoader(key, loader);
    }

    @Override
    public String getSourceKey(String sourceType) {
        return getCacheName() + ":" + sourceType;
    }

    @Override
    public Set<AdLoadEntry> getEntries(String key) {
        return findEntries(key);
    }

    @Override
    public AdLoader getLoader(String key, String sourceType, int index) {
        return getLoaderByKey(key, sourceType, index);
    }

    @Override
    public Set<AdLoadEntry> getFilteredEntries(String key, boolean readyOnly) {
        return findEntriesFiltered(key, readyOnly);
    }

    @Override
    public void putLoader(String key, AdLoader loader) {
        addLoader(key, loader);
    }

    @Override
    public void addSubCache(String type, AdLoaderProvider subCache) {
        subCaches.put(type, subCache);
    }

    @Override
    public Collection<? extends SortedSet<AdLoadEntry>> getAllCacheSets() {
        return collectLoaderSets();
    }
}
