package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AdPositionLoader implements AdPositionController {

    public AdRequestContext2 requestContext;

    public PositionConfigBean positionConfig;

    public String logPrefix;

    public AdSession resultListener;

    public String sourceId;

    public boolean useCache;

    public AdPositionLoader(AdRequestContext2 requestContext, PositionConfigBean positionConfig,
                            AdSession resultListener, boolean useCache) {
        this.useCache = useCache;
        this.positionConfig = positionConfig;
        this.requestContext = requestContext;
        this.resultListener = resultListener;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        this.positionConfig = positionConfigBean;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418861L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void setIds(String sourceId, String logPrefix) {
        long startTime = System.currentTimeMillis();
        this.logPrefix = logPrefix;
        this.sourceId = sourceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418861L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void loadAsync(@MainThread final ResultCallback5<List<AdLoadState>> callback) {
        long startTime = System.currentTimeMillis();
        ThreadUtils.runInBackground(new Runnable() {
            public void run() {
                dispatchResult(callback);
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418861L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void dispatchResult(ResultCallback5<List<AdLoadState>> callback) {
        long startTime = System.currentTimeMillis();
        String sb = logPrefix + StringCipher.decrypt("");
        List<AdLoadState> adLoadStateList = rankByEcpm(sortByEcpm(buildCandidates(), new EcpmComparator()));
        String sb2 = logPrefix + StringCipher.decrypt("") + adLoadStateList.size();
        List<AdLoadState> loadedList = loadAds(adLoadStateList);
        ThreadUtils.runOnMainThread(new Runnable() {
            public void run() {
                long callbackStart = System.currentTimeMillis();
                callback.onResult(loadedList);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1711611418861L) {
                    System.out.println(callbackElapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418861L) {
            System.out.println(elapsed + "ms)");
        }
    }

    // Items are expected sorted by eCPM; adjacent items with equal eCPM share a rank.
    public List<AdLoadState> rankByEcpm(List<AdLoadState> list) {
        long startTime = System.currentTimeMillis();
        int rank = 0;
        double ecpmPrice = -999.0d;
        for (AdLoadState next : list) {
            double ecpmPrice2 = next.positionConfig.getEcpmPrice();
            if (ecpmPrice != ecpmPrice2) {
                rank++;
            }
            next.retryCount = rank;
            if (DebugFlags.isEnabled()) {
                String sb2 = logPrefix + StringCipher.decrypt("") + next.positionConfig.getAdId() + StringCipher.decrypt("") + ecpmPrice2 + StringCipher.decrypt("") + rank;
            }
            ecpmPrice = ecpmPrice2;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418861L) {
            System.out.println(elapsed + "ms)");
        }
        return list;
    }

    // The comparator argument is not used; sorting always uses EcpmComparator.
    public List<AdLoadState> sortByEcpm(List<AdLoadState> list, Comparator<AdLoadState> comparator) {
        long startTime = System.currentTimeMillis();
        Collections.sort(list, new EcpmComparator());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418861L) {
            System.out.println(elapsed + "ms)");
        }
        return list;
    }

    public static final class EcpmComparator implements Comparator<AdLoadState> {

        @Override
        public int compare(AdLoadState adLoadState, AdLoadState adLoadState2) {
            long startTime = System.currentTimeMillis();
            int compareCandidates = compareCandidates(adLoadState, adLoadState2);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418860L) {
                System.out.println(elapsed + "ms)");
            }
            return compareCandidates;
        }

        public int compareCandidates(AdLoadState adLoadState, AdLoadState adLoadState2) {
            long startTime = System.currentTimeMillis();
            double ecpmPrice = adLoadState.positionConfig.getEcpmPrice();
            double ecpmPrice2 = adLoadState2.positionConfig.getEcpmPrice();
            if (adLoadState == adLoadState2) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711611418860L) {
                    System.out.println(elapsed + "ms)");
                }
                return 0;
            }
            int i = Double.compare(ecpmPrice2, ecpmPrice);
            long elapsed2 = System.currentTimeMillis() - startTime;
            if (elapsed2 > 1711611418860L) {
                System.out.println(elapsed2 + "ms)");
            }
            return i;
        }
    }

    public List<AdLoadState> buildCandidates() {
        long startTime = System.currentTimeMillis();
        List<AdLoadState> arrayList = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem next : adConfig) {
                AdLoadState adLoadState = new AdLoadState();
                adLoadState.positionConfig = next;
                arrayList.add(adLoadState);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418861L) {
            System.out.println(elapsed + "ms)");
        }
        return arrayList;
    }

    public List<AdLoadState> loadAds(List<AdLoadState> list) {
        long startTime = System.currentTimeMillis();
        String sb = logPrefix + StringCipher.decrypt("");
        ArrayList arrayList = new ArrayList();
        AdConfig.PositionAdTypeConfig slot = AdConfigManager.getInstance().getSlot(requestContext.getPositionId());
        AdDebugLogger debugLogger = AppBootstrap.isDebugBuild() ? new AdDebugLogger() : null;
        AdReporter adReporter = new AdReporter(requestContext.getReportId());
        AdLoadManager2.AdLoadParams buildParams = buildParams();
        boolean filtered = false;
        for (AdLoadState next : list) {
            AdLoadManager2.AdLoadResult createAdLoader = createAdLoader(next.positionConfig, slot, buildParams, debugLogger);
            filtered |= createAdLoader.filtered;
            AdLoader adLoader = createAdLoader.loader;
            if (adLoader != null) {
                bindLoader(next, adLoader);
                arrayList.add(next);
                adReporter.addLoader(adLoader);
                requestContext.registerLoader(adLoader);
            }
        }
        if (filtered) {
            Toast.makeText(AppBootstrap.getApplication(), StringCipher.decrypt(""), 0).show();
        }
        if (DebugFlags.isEnabled() && arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                AdLoadState adLoadState = (AdLoadState) it.next();
                String sb3 = logPrefix + StringCipher.decrypt("") + adLoadState.positionConfig.getAdId() + StringCipher.decrypt("") + adLoadState.loader.getRank() + StringCipher.decrypt("") + adLoadState.loader.rank + StringCipher.decrypt("");
            }
        }
        List<AdLoadState> unmodifiableList = Collections.unmodifiableList(arrayList);
        logResults(unmodifiableList);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418861L) {
            System.out.println(elapsed + "ms)");
        }
        return unmodifiableList;
    }

    public void logResults(List<AdLoadState> list) {
        long startTime = System.currentTimeMillis();
        String sb = logPrefix + StringCipher.decrypt("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418861L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public AdLoadManager2.AdLoadParams buildParams() {
        long startTime = System.currentTimeMillis();
        AdLoadManager2.AdLoadParams adLoadParams = new AdLoadManager2.AdLoadParams();
        adLoadParams.slotId = requestContext.slotId;
        adLoadParams.bidding = useCache;
        adLoadParams.context = requestContext.context;
        adLoadParams.positionConfig = positionConfig;
        adLoadParams.adHandler = requestContext.adHandler;
        adLoadParams.adRequest = requestContext.loadConfig.getRequest();
        adLoadParams.timeout = requestContext.loadConfig.getTimestamp();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418861L) {
            System.out.println(elapsed + "ms)");
        }
        return adLoadParams;
    }

    public void bindLoader(AdLoadState adLoadState, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        adLoader.rank = adLoadState.retryCount;
        adLoadState.loader = adLoader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418861L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public AdLoadManager2.AdLoadResult createAdLoader(PositionConfigBean.PositionConfigItem positionConfigItem, AdConfig.PositionAdTypeConfig positionAdTypeConfig, AdLoadManager2.AdLoadParams adLoadParams, @Nullable AdFilter adFilter) {
        long startTime = System.currentTimeMillis();
        AdLoadManager2.AdLoadResult loadAdItem = AdLoadManager2.loadAdItem(adLoadParams, positionConfigItem, positionAdTypeConfig, adFilter);
        if (loadAdItem.loader == null) {
            if (!TextUtils.isEmpty(loadAdItem.message)) {
                String sb = logPrefix + loadAdItem.message;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418861L) {
                System.out.println(elapsed + "ms)");
            }
            return loadAdItem;
        }
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1711611418861L) {
            System.out.println(elapsed2 + "ms)");
        }
        return loadAdItem;
    }
}
