package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 为一个缓存键造出加载器，缓存绑定它时把造出的加载器登记在这个键下。
 */
public interface BannerLoaderCallback {

    AdLoader createLoader(String key);
}
