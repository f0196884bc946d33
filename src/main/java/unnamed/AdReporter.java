package unnamed;

import android.util.Log;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次广告位加载的汇报：造出了哪些加载器、哪些排进了瀑布流、用的是哪种策略，写进日志。
 */
public class AdReporter {

    public final String reportId;
    private final List<String> loaders = new ArrayList<>();
    private final List<String> loaded = new ArrayList<>();

    public AdReporter(String reportId) {
        this.reportId = reportId;
    }

    public void addLoader(AdLoader loader) {
        if (loader != null) {
            loaders.add(loader.getLoaderTag());
        }
    }

    public void reportLoaded(AdLoader loader) {
        if (loader != null) {
            addLoader(loader);
            loaded.add(loader.getLoaderTag());
        }
    }

    public void reportStrategy(AdRequestContext strategy, String tag) {
        Log.d(AdLogger.TAG, reportId + " " + tag + " strategy=" + (strategy == null ? null : strategy.getClass().getSimpleName())
                + " loaders=" + loaders + " waterfall=" + loaded);
    }
}
