package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 一个渠道的加载器池：按出价从高到低排，最多放 maxSize 个；满了时新来的出价更高才挤掉最低的那个。
 */
public abstract class AdLoaderPool {

    private final List<AdLoader> loaders = new ArrayList<>();
    private int maxSize = Integer.MAX_VALUE;

    private static final Comparator<AdLoader> BY_PRICE_DESC = (a, b) -> Double.compare(b.getEcpm(), a.getEcpm());

    /** 渠道名。 */
    public abstract String getChannelName();

    public synchronized void setMaxSize(int maxSize) {
        this.maxSize = Math.max(0, maxSize);
        while (loaders.size() > this.maxSize) {
            loaders.remove(loaders.size() - 1);
        }
    }

    /** 放进池子；放不下（满了且出价不比最低的高）时返回 false。 */
    public synchronized boolean addLoader(AdLoader loader) {
        if (loader == null || loaders.contains(loader) || maxSize == 0) {
            return false;
        }
        if (loaders.size() >= maxSize) {
            AdLoader lowest = loaders.get(loaders.size() - 1);
            if (loader.getEcpm() <= lowest.getEcpm()) {
                return false;
            }
            loaders.remove(loaders.size() - 1);
        }
        loaders.add(loader);
        Collections.sort(loaders, BY_PRICE_DESC);
        return true;
    }

    /** 拿掉一个加载器；markShown 为 true 时顺带记下它已展示（不再回池）。 */
    public synchronized void removeLoader(AdLoader loader, boolean markShown) {
        if (loaders.remove(loader) && markShown) {
            loader.markShown();
        }
    }
}
