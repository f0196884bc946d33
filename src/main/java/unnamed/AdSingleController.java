package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 竞价请求里的普通一层：这层加载好的加载器里出价最高的拿去展示。
 */
public class AdSingleController extends BaseAdSlot {

    public AdSingleController(AdSession session) {
        super(session, null);
    }

    @Override
    public AdLoader findBackupLoader(boolean highPriority) {
        AdLoader best = null;
        for (AdLoader loader : loaders) {
            if (loader != currentLoader && !shouldSkip(loader) && (best == null || loader.getEcpm() > best.getEcpm())) {
                best = loader;
            }
        }
        return best;
    }
}
