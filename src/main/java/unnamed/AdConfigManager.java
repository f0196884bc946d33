package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.xiang.yun.major.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdConfigManager {

    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    private final Map<String, String> overrideMap = new HashMap<>();
    private final Map<String, String> productPositions = new HashMap<>();
    private final Map<Integer, AdConfig.PositionAdTypeConfig> slotsById = new HashMap<>();

    private long lastCheckTime = -1;
    private long lastRequestTime = -1;

    private List<String> blockedIds;
    private int sampleRate = 100;
    private int retryCount = 3;
    private Integer bidType;
    private String appKey;
    private boolean autoRefresh;
    private List<String> whitelist;

    private boolean pendingInit = false;
    private boolean preloaded;

    private BigDecimal ceilPrice;
    private BigDecimal floorPrice;

    private final AtomicBoolean configReady = new AtomicBoolean(false);
    private final AtomicBoolean loading = new AtomicBoolean(false);

    private final AtomicBoolean fetching = new AtomicBoolean(false);
    private static final Set<String> reportedKeys = new HashSet<>();

    private static final class SingletonHolder {
        private static final AdConfigManager INSTANCE = new AdConfigManager();

        static AdConfigManager get() {
            return INSTANCE;
        }
    }

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return SingletonHolder.get();
    }

    public void init() {
        AdSourceIdManager.initDefault();
        loadProductPositions();

        AppConfig config = AppBootstrap.getConfig();

        if (config.needsPreload()) {
            if (AppBootstrap.isInitPending() && !AppBootstrap.getConfig().isDelayed()) {
                ThreadUtils.executeDelayed(() -> {
                    fetchSlotsFromNetwork();
                }, 3000L);
            } else {
                pendingInit = true;
            }
        }
    }

    private void loadProductPositions() {
        // 优先从缓存读取
        Map<String, String> stored = AdCacheStore.loadAdSourceMap();
        if (stored != null && !stored.isEmpty()) {
            productPositions.putAll(stored);
            return;
        }

        // 缓存为空，从 assets 加载
        ThreadUtils.execute(() -> {
            loadPositionsFromAssets();
        });
    }

    /**
     * 从 assets 加载广告位映射
     */
    private void loadPositionsFromAssets() {
        String json = ResourceUtils.readAssets2String(StringCipher.decrypt(""));
        if (json != null) {
            List<AdProdID2PosAdIDBean> list = null;
            try {
                list = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list != null) {
                try {
                    cacheLock.writeLock().lock();
                    for (int i = 0; i < list.size(); i++) {
                        AdProdID2PosAdIDBean bean = list.get(i);
                        productPositions.put(bean.productID, bean.positionId);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                }
            }
        }
    }

    public boolean shouldShow(String adId) {
        if (lastCheckTime >= 0L) {
            long current = SystemClock.elapsedRealtime();
            if (current - lastCheckTime > 43200000L) { // > 12 hours
                fetchConfig();
            }
        }

        refreshIfStale();


        if (blockedIds != null && blockedIds.contains(adId)) {
            String msg = ErrorReporter.tag;
            msg = adId + StringCipher.decrypt("");
            return true;
        }

        Random rand = new Random();
        int value = rand.nextInt(99);
        System.out.println(value);
        String msg = ErrorReporter.tag;
        msg = adId + StringCipher.decrypt("") + sampleRate;
        if (value < sampleRate) {
            String formatted = ErrorReporter.tag;
            formatted = adId + StringCipher.decrypt("");
            return true;
        }
        String msg2 = ErrorReporter.tag;
        msg2 = adId + StringCipher.decrypt("");
        return false;
    }

    public void runPendingLoad() {
        if (pendingInit) {
            pendingInit = false;
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    fetchSlotsFromNetwork();
                }
            });
        }
    }

    private void fetchSlotsFromNetwork() {
        final AdEvent event = new AdEvent();
        event.setStartTime(SystemClock.uptimeMillis());

        ConfigLoader.getInstance(AppBootstrap.getApplication()).loadProdIdMappings(new ResultCallback<List<AdProdID2PosAdIDBean>>() {
            @Override
            public void onSuccess(List<AdProdID2PosAdIDBean> result) {
                handleProductPositions(result);
            }

            /**
             * 处理产品广告位映射结果
             */
            private void handleProductPositions(List<AdProdID2PosAdIDBean> result) {
                if (result.isEmpty()) {
                    return;
                }

                event.setEndTime(SystemClock.uptimeMillis());
                event.setStatus(0);
                ErrorReporter.report(event);

                try {
                    cacheLock.writeLock().lock();
                    for (int index = 0; index < result.size(); index++) {
                        AdProdID2PosAdIDBean bean = result.get(index);
                        overrideMap.put(bean.productID, bean.positionId);
                    }
                    if (!overrideMap.isEmpty()) {
                        productPositions.clear();
                        AdCacheStore.saveAdSourceMap(overrideMap);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                }
            }

            @Override
            public void onFailure(String error) {
                event.setStatus(-1);
                event.setEndTime(SystemClock.uptimeMillis());
                ErrorReporter.report(event);
            }
        });
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public boolean isLoading() {
        return loading.get();
    }

    public int getRetryCount() {
        if (retryCount < 1) {
            return 3;
        }
        return retryCount;
    }

    public int getBidType() {
        if (bidType == null) {
            loadBidType();
        }

        if (bidType == null) {
            return 1;
        }
        return bidType;
    }

    public static boolean isConfigEnabled() {
        AdConfig adConfig = AdCacheStore.loadAdConfig();
        if (adConfig == null) return false;
        AdConfig.AdReqFreqConfig freqConfig = adConfig.adReqFreqConfig;
        if (freqConfig == null) return false;
        return freqConfig.shareStatus;
    }

    private void loadBidType() {
        AdSourceIDConfig config = AdSourceIdManager.getInstance().getConfig(StringCipher.decrypt(""));
        if (config != null) {
            bidType = config.bidType;
        }
    }

    public String getAppName() {
        AdConfig adConfig = AdCacheStore.loadAdConfig();
        if (adConfig == null) {
            return "";
        }
        return adConfig.ksMediaId;
    }

    public String getAppKey() {
        return appKey;
    }

    public BigDecimal getCeilPrice() {
        if (ceilPrice == null) {
            ceilPrice = BigDecimal.valueOf(1);
        }
        return ceilPrice;
    }

    public BigDecimal getFloorPrice() {
        if (floorPrice == null) {
            floorPrice = BigDecimal.valueOf(1);
        }
        return floorPrice;
    }

    public static Double getRatioValue() {

        AdConfig adConfig = AdCacheStore.loadAdConfig();
        if (adConfig != null) {
            AdConfig.AdReqFreqConfig freqConfig = adConfig.adReqFreqConfig;
            if (freqConfig != null) {
                return freqConfig.shareEcpm;
            }
        }
        return null;
    }

    public String resolvePositionId(String productId) {
        try {
            cacheLock.readLock().lock();
            Map<String, String> map = productPositions;
            if (overrideMap != null && !overrideMap.isEmpty()) {
                map = overrideMap;
            }
            if (map != null && map.containsKey(productId)) {
                String value = map.get(productId);
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            }
            return productId;
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    public boolean hasProductPosition(String productId) {
        try {
            cacheLock.readLock().lock();
            Map<String, String> map = productPositions;
            if (overrideMap != null && !overrideMap.isEmpty()) {
                map = overrideMap;
            }
            if (map == null) {
                return false;
            }
            return map.containsKey(productId);
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    public boolean isReadyToShow() {
        if (preloaded) {
            String msg = ErrorReporter.tag;
            StringCipher.decrypt("");
            return true;
        }

        AdConfig adConfig = AdCacheStore.loadAdConfig();
        if (adConfig != null) {
            AdConfig.AdReqFreqConfig freqConfig = adConfig.adReqFreqConfig;
            if (freqConfig != null) {
                return freqConfig.bidCacheStatus;
            }
        }
        return false;
    }

    public boolean isPreloadEnabled() {
        AdConfig adConfig = AdCacheStore.loadAdConfig();
        if (adConfig == null) {
            return false;
        }
        AdConfig.AdReqFreqConfig freqConfig = adConfig.adReqFreqConfig;
        if (freqConfig != null) {
            return freqConfig.mergeStatus;
        }
        return false;
    }

    public void refreshInNightWindow() {
        if (!AdCacheStore.isFeatureEnabled()) {
            requestConfigLoad();
            return;
        }
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(11);
        int minute = calendar.get(12);

        if (NetworkChecker.isWifiConnected() && hour == 0 && minute >= 0 && minute <= 10) {
            StringCipher.decrypt("");
            lastRequestTime = SystemClock.elapsedRealtime();
            return;
        }

        String mmkvId = StringCipher.decrypt("");
        long lastTime = MmkvProvider.getStore(mmkvId)
                .decodeLong(StringCipher.decrypt(""));

        if (lastTime > 0L) {
            long now = System.currentTimeMillis();
            if (now - lastTime < 7200000L) { // < 2h
                StringCipher.decrypt("");
                lastRequestTime = SystemClock.elapsedRealtime();
                return;
            }
        }

        requestConfigLoad();
    }


    public void fetchConfig() {
        loading.set(true);

        new ConfigRequester(AppBootstrap.getApplication()).fetchAdConfig(new ResultCallback<AdConfig>() {
            @Override
            public void onSuccess(AdConfig result) {
                handleConfig(result);
            }


            private void handleConfig(AdConfig adConfig) {
                String configType = StringCipher.decrypt("");
                String configKey = StringCipher.decrypt("");
                configReady.set(true);
                loading.set(false);

                applyConfig(adConfig);


                AdCacheStore.saveAdConfig(adConfig);
                lastCheckTime = SystemClock.elapsedRealtime();

                AdConfig.AdReqFreqConfig freqConfig = adConfig.adReqFreqConfig;
                if (freqConfig != null) {
                    EventDispatcher.getInstance().updateLimits(freqConfig.freqTime, freqConfig.freqAdIdCeil, freqConfig.fillSkipRate, freqConfig.fillAudience);
                }
            }

            @Override
            public void onFailure(String error) {
                loading.set(false);

                AdConfig cached = AdCacheStore.loadAdConfig();
                applyConfig(cached);
                lastCheckTime = 0L;
            }
        });
    }

    private void applyConfig(AdConfig config) {

        if (config != null) {
            this.blockedIds = config.uploadMissPositions;
            Integer uploadRate = config.uploadRate;
            int rate = 100;
            if (uploadRate != null) {
                rate = uploadRate;
            }
            this.sampleRate = rate;

            AdConfig.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
            if (freqConfig != null) {
                whitelist = freqConfig.unusedSharePoolPositionList;
                autoRefresh = freqConfig.clientBid;
            }

            try {
                ceilPrice = new BigDecimal(config.wiPrice);
                floorPrice = new BigDecimal(config.faPrice);
            } catch (Exception exception) {
            }

            String sdkConfig = config.appSourceConfig;
            appKey = config.projectId;

            if (!TextUtils.isEmpty(sdkConfig)) {
                AdCacheStore.saveEncryptedValue(sdkConfig);
                AdSourceIdManager.clear();
                try {
                    AdSourceManager.getInstance().registerConfigSources();
                    loadBidType();
                } catch (Exception exception) {
                }
            }

            List<AdConfig.PositionAdTypeConfig> slotConfigs = config.positionAdTypeConfigs;
            if (slotConfigs != null && !slotConfigs.isEmpty()) {
                for (AdConfig.PositionAdTypeConfig slot : config.positionAdTypeConfigs) {
                    slotsById.put(slot.adType, slot);
                }
            }

            ConfigObserver.notifyConfig(config);
            retryCount = config.bidCacheLimit;
        } else {
            blockedIds = new java.util.ArrayList<>();
            sampleRate = 100;
        }
        org.greenrobot.eventbus.EventBus eventBus = AppEventBus.getInstance();
        ReportEvent reportEvent = new ReportEvent(config);
        eventBus.post(reportEvent);
    }

    /**
     * 检查是否在白名单中
     */
    public boolean isAllowed(String sourceId) {
        if (TextUtils.isEmpty(sourceId)) {
            return false;
        }

        if (whitelist != null && whitelist.size() > 0) {
            boolean allowed = whitelist.contains(sourceId);

            String tag = StringCipher.decrypt("");
            String message = StringCipher.decrypt("") + sourceId + StringCipher.decrypt("") + allowed;

            return allowed;
        }
        return false;
    }

    /**
     * 获取广告位配置
     */
    public AdConfig.PositionAdTypeConfig getSlot(int adType) {
        if (slotsById.containsKey(adType)) {
            return slotsById.get(adType);
        }
        return AdConfig.PositionAdTypeConfig.createDefault();
    }

    public String getSourceTag() {
        AdConfig adConfig = AdCacheStore.loadAdConfig();
        String tag = "";
        if (adConfig != null) {
            tag = adConfig.ip;
        }

        return tag;
    }

    public void requestConfigLoad() {
        if (fetching.compareAndSet(false, true)) {
            String tag = StringCipher.decrypt("");
            String message = StringCipher.decrypt("");
            AdConfigStore.getInstance().fetchStrategyFile(
                    config -> onConfigFetched(config),
                    error -> onConfigError(error)
            );
        }
    }

    private void onConfigFetched(Catalog config) {
        if (DebugFlags.isDebug()) {
            String header = StringCipher.decrypt("");
            String prefix = StringCipher.decrypt("");
            String body = AdStrategyParser.toDebugString(config);
            String logContent = prefix + body;

        }

        fetching.set(false);
        AdCacheStore.saveSettings(config);
        lastRequestTime = SystemClock.elapsedRealtime();
    }

    private void onConfigError(VolleyError error) {
        String tag = StringCipher.decrypt("");
        String prefix = StringCipher.decrypt("");
        String body = error.getMessage();
        String errorMsg = prefix + body;
        fetching.set(false);
        lastRequestTime = 0L;
    }

    /**
     * 预热完成标记
     */
    public void markPreloaded() {
        this.preloaded = true;
    }

    public void loadFromCacheOrFetch() {
        loading.set(true);

        DailyStats cached = AdCacheStore.loadDailyStats();
        if (cached == null || System.currentTimeMillis() - cached.lastTimeMillis >= 1800000L || cached.listener == null) {
            loading.set(false);
            fetchConfig();
        } else {
            loading.set(false);
            applyConfig(cached.listener);
            lastCheckTime = SystemClock.elapsedRealtime();
            StringCipher.decrypt("");
        }
    }

    private void refreshIfStale() {
        if (lastRequestTime == 0L || (lastRequestTime > 0L && SystemClock.elapsedRealtime() - lastRequestTime > 43200000L)) { // > 12 hours
            String tag = StringCipher.decrypt("");
            String message = StringCipher.decrypt("");
            requestConfigLoad();
        }
    }

    public boolean isConfigReady() {
        return configReady.get();
    }

    public synchronized void requestSourceOnce(String sourceId) {
        String tag = StringCipher.decrypt("");
        if (tag.equals(sourceId)) {
            return;
        }

        if (reportedKeys.contains(sourceId)) {
            return;
        }

        if (fetching.get()) {
            return;
        }

        if (!NetworkChecker.isNetworkAvailable(AppBootstrap.getApplication())) {
            String tag1 = StringCipher.decrypt("");
            String prefix = StringCipher.decrypt("");
            String msg = prefix + sourceId + StringCipher.decrypt("");

            return;
        }

        String tag1 = StringCipher.decrypt("");
        String prefix = StringCipher.decrypt("");
        String msg = prefix + sourceId + StringCipher.decrypt("");

        reportedKeys.add(sourceId);
        requestConfigLoad();
    }
}
