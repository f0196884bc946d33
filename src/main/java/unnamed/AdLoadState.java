package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告位里一个配置项的加载情况：配置项、为它造出的加载器，以及它按 eCPM 排出的名次（retryCount，从 1 数，
 * 相同 eCPM 同一名次）。
 */
public class AdLoadState {

    public PositionConfigBean.PositionConfigItem positionConfig;
    public AdLoader loader;
    public int retryCount;

    @Override
    public String toString() {
        return "AdLoadState{" + (positionConfig == null ? null : positionConfig.getAdId()) + ", rank=" + retryCount
                + ", loader=" + (loader == null ? null : loader.getLoaderTag()) + "}";
    }
}
