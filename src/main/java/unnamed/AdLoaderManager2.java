package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 兜底缓存：只需说出某个键下的状态，并能把加载器从键下拿掉。
 */
public interface AdLoaderManager2 {

    String getCacheInfo(String key);

    void removeLoader(String key, AdLoader loader);
}
