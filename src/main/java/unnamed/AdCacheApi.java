package unnamed;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Set;

/**
 * 按键存取广告加载器的缓存（AdLoaderCache 的说法）：取出/查看最好的加载器、计数、列出、删除、导出状态。
 */
public interface AdCacheApi {

    AdLoader obtainLoader(String key, @Nullable AdLoader loader, boolean higherOnly, boolean readyOnly);

    boolean isLoaded();

    AdLoader getCachedLoader(String key, boolean readyOnly);

    AdLoader getLoader(String key, String sourceType, int index);

    int getCacheSize(String key, boolean includeAll);

    AdLoader[] getAllLoaders(String key, @Nullable AdLoader loader, boolean higherOnly);

    void putLoader(String key, AdLoader loader);

    void removeLoader(String key, AdLoader loader);

    Set<AdLoadEntry> getEntries(String key);

    String dumpCache(String key);

    String getCacheInfo(String key);

    void trimCache(int capacity);

    AdLoader fetchLoader(String key);

    void cacheLoader(String key, AdLoader loader);

    Set<AdLoadEntry> listEntries(String key, boolean readyOnly);

    void bindCallback(String key, BannerLoaderCallback callback);
}
