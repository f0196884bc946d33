package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 把一个加载好的加载器按它的名次放进对应的缓存（见 AdHandlerFactory），并把缓存状态记进事件。
 */
public interface AdHandler {

    void putLoader(AdEvent adEvent, AdLoader loader);
}
