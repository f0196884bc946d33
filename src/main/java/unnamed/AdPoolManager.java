package unnamed;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.BottomAdPoolConfig;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPoolManager {
    public static final String LOG_TAG = StringDecryptor.decrypt("");
    public static final AdPoolManager INSTANCE = new AdPoolManager();
    public final AtomicInteger retryCount = new AtomicInteger(0);
    public final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    public final Set<Integer> positionTypes = new HashSet<>();
    public final Map<String, Integer> poolCounts = new HashMap<>();
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public BottomAdPoolConfig poolConfig;
    public boolean retryScheduled = false;
    public int maxRetry = 2;

    private void onRetryTimeout() {
        retryScheduled = false;
        StringDecryptor.decrypt("");
        fetchConfigAndLoad();
    }

    public static AdPoolManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts loading the bottom ad pools from the current in-memory config.
     */
    public void refreshPools() {
        if (poolConfig == null) {
            StringDecryptor.decrypt("");
            return;
        }
        if (isLoading()) {
            StringDecryptor.decrypt("");
            return;
        }
        if (isRetryScheduled()) {
            StringDecryptor.decrypt("");
            return;
        }

        List<BottomAdPoolConfig.BottomAdPoolConfigItem> flattened = flattenPoolConfigs(poolConfig);
        if (flattened.isEmpty()) {
            StringDecryptor.decrypt("");
        } else {
            loadPools(flattened);
        }
    }

    /**
     * Fetches the high eCPM config first when needed, then refreshes the pools.
     */
    public void fetchConfigAndLoad() {
        if (isHighEcpmEnabled()) {
            StringDecryptor.decrypt("");
            PreloadScheduler.getInstance().fetchConfig(new ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                @Override
                public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                    handleConfigs(result);
                }

                public void handleConfigs(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                    refreshPools();
                }

                @Override
                public void onError(String msg) {
                    refreshPools();
                }
            });
        } else {
            refreshPools();
        }
    }

    /**
     * Builds the bottom ad pool config from the high eCPM config and updates the retry limit.
     */
    public void applyHighEcpmConfig(HighEcpmPositionConfigBean bean) {
        if (bean == null) {
            return;
        }
        poolConfig = new BottomAdPoolConfig(
                bean.bottomAdPoolConfigs,
                bean.errorBottomAdPoolConfigs
        );
        StringDecryptor.decrypt("");
        updatePositionTypes(poolConfig);
        for (int positionType : positionTypes) {
            int targetCount = getMinCacheCount(positionType) + 2;
            maxRetry = Math.max(maxRetry, targetCount);
        }
    }

    public final void loadPools(List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItems) {
        if (configItems == null || configItems.isEmpty()) {
            loading.set(false);
            StringDecryptor.decrypt("");
            checkRetryState();
            return;
        }
        loading.set(true);
        requestBottomAd(configItems);
    }

    public final void updatePositionTypes(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> successCfgs = config.poolConfigs;

        positionTypes.clear();
        if (successCfgs != null) {
            for (PositionConfigBean item : successCfgs) {
                int positionType = item.getAdPositionType();
                positionTypes.add(positionType);
                String message = StringDecryptor.decrypt("")
                        + positionType;
            }
        }
    }

    public final void checkRetryState() {
        boolean needRetry = false;
        StringDecryptor.decrypt("");
        for (Integer position : positionTypes) {
            if (shouldRequest(position)) {
                needRetry = true;
            }
        }
        if (needRetry) {
            scheduleRetry();
        } else {
            StringDecryptor.decrypt("");
            retryCount.set(0);
        }
    }

    public final int getCacheCount(int positionType) {
        AbstractAdLoaderCache cache = AbstractAdLoaderCache.getInstance();
        return cache.getCachedCount(String.valueOf(positionType), false);
    }

    public final void scheduleDelayedReset(long delayMs) {
        retryScheduled = true;
        ThreadUtils.runDelayed(this::onRetryTimeout, delayMs);
        String message = StringDecryptor.decrypt("")
                + delayMs / 1000L + StringDecryptor.decrypt("");
    }

    public final boolean shouldRequest(int positionType) {
        int current = getCacheCount(positionType);
        int target = getMinCacheCount(positionType);
        boolean should = current < target;
        String message = StringDecryptor.decrypt("") + positionType
                + StringDecryptor.decrypt("") + current
                + StringDecryptor.decrypt("") + target
                + StringDecryptor.decrypt("") + should;
        return should;
    }

    public final boolean isLoading() {
        return loading.get();
    }

    public final boolean isRetryScheduled() {
        return retryScheduled;
    }

    public final boolean isHighEcpmEnabled() {
        HighEcpmPositionConfigBean config = AdCacheStore.loadHighEcpmConfig();
        return PreloadScheduler.getInstance().isConfigExpired(config);
    }

    public boolean canShowAd(String adPoolId, PositionConfigBean config) {
        AdConfig adConfig = AdCacheStore.loadAdConfig();
        if (config == null || adConfig == null || adConfig.basePoolConfigList == null || adConfig.basePoolConfigList.size() == 0) {
            StringDecryptor.decrypt("");
            return true;
        }
        if (AppBootstrap.isDebugBuild()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decrypt(""));
            for (AdConfig.BasePoolConfig item : adConfig.basePoolConfigList) {
                sb.append(StringDecryptor.decrypt("")).append(item.adType).append(StringDecryptor.decrypt(""));
                List<String> positionId = item.positionIds;
                if (positionId != null) {
                    for (String id : positionId) {
                        sb.append(id).append(StringDecryptor.decrypt(""));
                    }
                }
                sb.append(StringDecryptor.decrypt(""));
            }
            sb.toString();
        }
        int adPositionType = config.getAdPositionType();
        for (AdConfig.BasePoolConfig item : adConfig.basePoolConfigList) {
            int type = item.adType;

            if (adPositionType == type) {
                List<String> positionIdList = item.positionIds;
                if (positionIdList == null || positionIdList.isEmpty()) {
                    String message = StringDecryptor.decrypt("") + adPositionType
                            + StringDecryptor.decrypt("");
                    return true;
                }
                boolean notInList = !item.positionIds.contains(adPoolId);
                String message = StringDecryptor.decrypt("") + adPoolId
                        + StringDecryptor.decrypt("") + adPositionType
                        + StringDecryptor.decrypt("") + notInList;
                return notInList;
            }
        }
        String message = StringDecryptor.decrypt("") + adPositionType
                + StringDecryptor.decrypt("");
        return true;
    }

    public final int getMinCacheCount(int positionType) {
        // 1️⃣ success 优先（成功配置）
        if (poolConfig != null && poolConfig.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : poolConfig.poolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    int minCount = item.minCacheAdCount;
                    String message = StringDecryptor.decrypt("") + positionType
                            + StringDecryptor.decrypt("")
                            + minCount;
                    return minCount;
                }
            }
        }

        // 2️⃣ error 兜底（错误配置）
        if (poolConfig != null && poolConfig.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem item : poolConfig.errorPoolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    String message = StringDecryptor.decrypt("") + item.getAdPoolId()
                            + StringDecryptor.decrypt("") + item.errorMsg
                            + StringDecryptor.decrypt("");
                    return 0;
                }
            }
        }

        String message = StringDecryptor.decrypt("") + positionType
                + StringDecryptor.decrypt("");
        return 0;
    }

    public final List<BottomAdPoolConfig.BottomAdPoolConfigItem> flattenPoolConfigs(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> result = new LinkedList<>();

        List<BottomAdPoolConfig.SuccessPositionConfigItem> successCfgs = config.poolConfigs;
        if (successCfgs != null && !successCfgs.isEmpty()) {
            result.addAll(successCfgs);
        }

        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorCfgs = config.errorPoolConfigs;
        if (errorCfgs != null && !errorCfgs.isEmpty()) {
            result.addAll(errorCfgs);
        }

        return result;
    }

    public final void incrementCount(String key) {
        cacheLock.writeLock().lock();
        try {
            Integer current = poolCounts.get(key);
            if (current != null) {
                current = current + 1;
            } else {
                current = 1;
            }
            poolCounts.put(key, current);
        } finally {
            cacheLock.writeLock().unlock();
        }
    }

    public final void decrementCount(String key) {
        cacheLock.writeLock().lock();
        try {
            int newCount = Math.max(0, poolCounts.get(key) - 1);
            poolCounts.put(key, newCount);
        } finally {
            cacheLock.writeLock().unlock();
        }
    }

    public final boolean hasEnoughCache(String key, int positionType) {
        cacheLock.readLock().lock();
        try {
            Integer currentCount = poolCounts.get(key);
            if (currentCount == null) {
                currentCount = 0;
            }

            int minCache = getMinCacheCount(positionType);

            return currentCount >= minCache;
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    public final void requestBottomAd(List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItems) {
        // 1. 取出当前要处理的配置
        BottomAdPoolConfig.BottomAdPoolConfigItem currentItem = configItems.get(0);
        int positionType = currentItem.getAdPositionType();
        String poolId = currentItem.getAdPoolId();
        var poolIdAndPositionTypeLog = StringDecryptor.decrypt("") + poolId + StringDecryptor.decrypt("") + positionType;
        String key = String.valueOf(positionType);

        // 2. 检查是否需要请求
        boolean needRequest = shouldRequest(positionType);
        if (needRequest && !hasEnoughCache(key, positionType)) {
            incrementCount(key);

            XYAdRequest request = new XYAdRequest(poolId);
            AdLoadListener listener = new AdLoadListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    decrementCount(key);
                    StringDecryptor.decrypt("");
                    String message = StringDecryptor.decrypt("") + poolId + StringDecryptor.decrypt("") + positionType;

                    loadPools(configItems);
                }

                @Override
                public void onAdFailed(String msg) {
                    super.onAdFailed(msg);
                    decrementCount(key);

                    StringDecryptor.decrypt("");
                    String message = StringDecryptor.decrypt("") + poolId + StringDecryptor.decrypt("") + positionType;

                    // 继续下一轮
                    loadPools(configItems);
                }
            };
            new XYAdHandler(
                    AppBootstrap.getApplication(),
                    request,
                    new NativeAdData(),
                    listener
            ).load(new AdPoolItemRequest(currentItem));

            // 请求发出后移除该配置
            configItems.remove(currentItem);
            String requestedLog = StringDecryptor.decrypt("") + poolId + StringDecryptor.decrypt("") + positionType;

        } else {
            String reason = !needRequest ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
            String skippedLog = StringDecryptor.decrypt("") + reason + StringDecryptor.decrypt("") + poolId + StringDecryptor.decrypt("") + positionType;
            configItems.remove(currentItem);
            loadPools(configItems);
        }
    }

    public final void scheduleRetry() {
        int attempt = retryCount.incrementAndGet();

        if (attempt >= maxRetry) {
            var message = StringDecryptor.decrypt("") + maxRetry + StringDecryptor.decrypt("");
            retryCount.set(0);
            return;
        }

        // Schedule exactly one new round
        scheduleDelayedReset(30_000L);

        var message = StringDecryptor.decrypt("") + attempt + StringDecryptor.decrypt("") + maxRetry;
    }

}
