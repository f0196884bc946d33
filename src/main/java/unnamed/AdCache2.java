/*
 * Keyed store of ad loaders that extends the loader-provider contract. Loaders are looked up by a
 * string key, with a flag selecting slot-based lookup, and can be added, removed and described per
 * key.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public interface AdCache2 extends AdLoaderProvider {
    /**
     * Shared default key, resolved once when the interface is initialized.
     */
    String DEFAULT_KEY = StringCipher.decrypt("");

    /**
     * 获取加载器
     */
    AdLoader getAd(String key, boolean isSlot);

    AdLoader[] getAds(String key, @Nullable AdLoader loader, boolean isSlot);

    /**
     * Both boolean flags are handed to the implementation unchanged, and the nullable loader may
     * be absent.
     */
    AdLoader getOrPutAd(String key, @Nullable AdLoader loader, boolean isSlog, boolean late);

    boolean hasAd(String key);

    void putAd(String key, AdLoader loader);

    void removeAd(String key, AdLoader loader);

    String getCacheInfo(String key);

}
