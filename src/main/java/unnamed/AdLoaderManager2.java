package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 兜底缓存：说出某个键下的状态，把加载器放进键下或从键下拿掉。
 */
public interface AdLoaderManager2 {

    String getCacheInfo(String key);

    void putLoader(String key, AdLoader loader);

    void removeLoader(String key, AdLoader loader);
}
