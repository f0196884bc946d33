package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 竞价组：加载好的加载器里出价最高的胜出；挑出时告诉胜者它赢了、其余的它们输给了谁。
 */
public class AdStrategy2 extends AdRequestContext {

    private AdLoader winner;

    public AdStrategy2(AdSession session) {
        super(session);
    }

    @Override
    public AdLoader getLoader() {
        AdLoader best = null;
        for (AdLoader loader : loaders) {
            if (loader.isReady() && (best == null || loader.getEcpm() > best.getEcpm())) {
                best = loader;
            }
        }
        if (best != null && best != winner) {
            winner = best;
            best.onAdWin(best);
            for (AdLoader loader : loaders) {
                if (loader != best && loader.isLoaded()) {
                    loader.onBidLose(best);
                }
            }
        }
        return best;
    }
}
