package unnamed;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 按键登记广告加载器的缓存（AdLoaderManager 的说法）：登记、取出、查有无、列出、导出状态。
 */
public interface AdLoaderRegistry {

    Collection<? extends SortedSet<AdLoadEntry>> getAllLoaderSets();

    /** 键 nextDevId 下是否有为广告位 devIdOrName 加载的加载器。 */
    boolean hasHandler(String devIdOrName, String nextDevId);

    AdLoader createAdLoaderFull(String key, @Nullable String sourceType, @Nullable String positionId,
                                @Nullable AdLoader loader, boolean higherOnly, boolean readyOnly);

    AdLoader getAdLoader(String key, String sourceType, int index);

    AdLoader createAdLoaderWithFlag(String key, @Nullable String sourceType, @Nullable String positionId, boolean readyOnly);

    boolean hasAdLoader(String key, @Nullable String sourceType, @Nullable String positionId);

    Set<AdLoadEntry> getLoaderEntries(String key);

    String dumpLoaderState(String key);

    String getCacheInfo(String key);

    void addAdLoader(String key, AdLoader loader);

    AdLoader createAdLoaderNoFlag(String key, @Nullable String sourceType, @Nullable String positionId);

    void putAdLoader(String key, AdLoader loader);

    void putLoader(String key, AdLoader loader);

    Set<AdLoadEntry> getLoaderEntriesFiltered(String key, boolean readyOnly);

    AdLoader[] createAdLoaderArray(String key, @Nullable String sourceType, @Nullable String positionId,
                                   @Nullable AdLoader loader, boolean higherOnly);
}
