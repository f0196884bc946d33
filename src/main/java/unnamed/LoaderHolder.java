package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * Holds a pair of ad loaders.
 */
public class LoaderHolder {
    public AdLoader primaryLoader;

    public AdLoader fallbackLoader;
}
