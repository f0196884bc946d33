package unnamed;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 预加载调度器，负责按配置顺序加载广告，
 * 管理重试机制，并处理配置拉取。
 */
public final class PreloadScheduler {
    public static final String LOG_TAG = StringDecryptor.decrypt("");


    // 配置最后拉取时间戳
    public long lastFetchTime;
    // 缓存上次的配置项
    public List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();

    // 发起广告请求的时间戳
    public long lastRequestTime;
    // 最近一次更新广告源缓存的时间
    public long lastCacheTime;
    // 已加载位置的本地缓存
    public final Set<String> loadedPositions = new HashSet<>();
    // 各位置的重试次数
    public final Map<String, Integer> retryCounts = new HashMap<>();
    // 当前正在尝试加载的广告位置
    public final Set<String> loadingPositions = Collections.synchronizedSet(new HashSet<>());
    // 读写锁，用于加载位置
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    // 广告事件监听器列表
    public final List<java.util.function.Consumer<AdEvent2>> listeners = new ArrayList<>();

    /**
     * 从广告源拉取最新的高 eCPM 配置。
     * 可用时使用缓存配置作为回退。
     */
    public void fetchConfig(ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        lastRequestTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cached = AdCacheStore.loadHighEcpmConfig();
        ConfigLoader.getInstance(AppBootstrap.getApplication()).loadHighEcpmConfig(new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                HighEcpmPositionConfigBean bean = (HighEcpmPositionConfigBean) obj;
                lastFetchTime = System.currentTimeMillis();
                lastCacheTime = System.currentTimeMillis();
                AdPoolManager.getInstance().applyHighEcpmConfig(bean);
                callback.onSuccess(collectConfigItems(bean));
                AdCacheStore.saveHighEcpmConfig(bean);
            }

            @Override
            public void onFailure(String msg) {
                lastCacheTime = System.currentTimeMillis();
                ErrorReport errorReport = new ErrorReport();
                errorReport.type = StringDecryptor.decrypt("");
                errorReport.message = msg;
                AdLogger.log(errorReport);
                if (cached != null) {
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                    AdPoolManager.getInstance().applyHighEcpmConfig(cached);
                    callback.onSuccess(collectConfigItems(cached));
                } else {
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                    callback.onFailure(msg);
                }
            }
        });
    }

    /**
     * 重新拉取配置后刷新指定的广告位。
     */
    public void refreshPosition(String positionId) {
        String message = StringDecryptor.decrypt("") + positionId;
        // 刷新前需要加载配置接口
        fetchConfig(new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = (List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) obj;
                if (items != null && !items.isEmpty()) {
                    boolean found = false;
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                        //只刷新传入的positionId
                        if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                            preloadItem(item);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        StringDecryptor.decrypt("");
                        String notFound = StringDecryptor.decrypt("") + positionId + StringDecryptor.decrypt("");
                    }
                } else {
                    StringDecryptor.decrypt("");
                    String notFound = StringDecryptor.decrypt("") + positionId + StringDecryptor.decrypt("");
                }
            }
            @Override
            public void onFailure(String msg) {
                StringDecryptor.decrypt("");
                String failure = StringDecryptor.decrypt("") + msg;
            }
        });
    }
    
    /**
     * 刷新指定广告位，配置未过期时使用缓存配置。
     */
    public void ensurePosition(String positionId) {
        if (!AdFillManager.getInstance().isLoading()) {
            String message = StringDecryptor.decrypt("")
                    + positionId
                    + StringDecryptor.decrypt("");
            return;
        }
        String message = StringDecryptor.decrypt("") + positionId;
        loadConfig(new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = (List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) obj;
                if (items != null && !items.isEmpty()) {
                    boolean found = false;
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                        //只刷新传入的positionId
                        if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                            preloadItem(item);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        StringDecryptor.decrypt("");
                        String notFound = StringDecryptor.decrypt("") + positionId + StringDecryptor.decrypt("");
                    }
                } else {
                    StringDecryptor.decrypt("");
                    String notFound = StringDecryptor.decrypt("") + positionId + StringDecryptor.decrypt("");
                }
            }
            @Override
            public void onFailure(String msg) {
                StringDecryptor.decrypt("");
                String failure = StringDecryptor.decrypt("") + msg;
            }
        });
    }

    /**
     * 配置过期时重新拉取，否则直接使用缓存配置。
     */
    public final void loadConfig(ResultCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        lastRequestTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cached = AdCacheStore.loadHighEcpmConfig();
        if (isConfigExpired(cached)) {
            ConfigLoader.getInstance(AppBootstrap.getApplication()).loadHighEcpmConfig(new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    HighEcpmPositionConfigBean bean = (HighEcpmPositionConfigBean) obj;
                    lastFetchTime = System.currentTimeMillis();
                    lastCacheTime = System.currentTimeMillis();
                    AdPoolManager.getInstance().applyHighEcpmConfig(bean);
                    callback.onSuccess(collectConfigItems(bean));
                    AdCacheStore.saveHighEcpmConfig(bean);
                }

                @Override
                public void onFailure(String msg) {
                    lastCacheTime = System.currentTimeMillis();
                    ErrorReport errorReport = new ErrorReport();
                    errorReport.type = StringDecryptor.decrypt("");
                    errorReport.message = msg;
                    AdLogger.log(errorReport);
                    if (cached != null) {
                        AdPoolManager.getInstance().applyHighEcpmConfig(cached);
                        callback.onSuccess(collectConfigItems(cached));
                    } else {
                        callback.onFailure(msg);
                    }
                }
            });
        } else {
            lastCacheTime = System.currentTimeMillis();
            AdPoolManager.getInstance().applyHighEcpmConfig(cached);
            callback.onSuccess(collectConfigItems(cached));
        }
    }

    /**
     * 检查当前广告配置是否已过期（超过 12 小时）或缺失。
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean bean) {
        return System.currentTimeMillis() - lastFetchTime > 43200000L || bean == null;
    }

    /**
     * 检查当前广告位置是否已被加载。
     */
    public final boolean isLoaded(String position) {
        try {
            lock.readLock().lock();
            return loadedPositions.contains(position);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 将广告位置标记为已加载。
     */
    public final void markLoaded(String position) {
        lock.writeLock().lock();
        try {
            loadedPositions.add(position);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 将广告位置标记为未加载。
     */
    public final void unmarkLoaded(String position) {
        lock.writeLock().lock();
        try {
            loadedPositions.remove(position);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 通过链式重试调度，加载单个广告位置。
     */
    public final void loadPosition(String position) {
        if (AdCacheStore.isExcluded(position)) return;
        if (loadingPositions.contains(position)) {
            String message = StringDecryptor.decrypt("") + position + StringDecryptor.decrypt("");
            return;
        }
        if (retryCounts.containsKey(position)) {
            if (retryCounts.get(position) == null) {
                retryCounts.put(position, 0);
            }
        } else {
            retryCounts.put(position, 0);
        }
        int count = getRetryCount(position);
        int delayMs = computeRetryDelay(count);
        String message = StringDecryptor.decrypt("") + position + StringDecryptor.decrypt("") + delayMs;
        ThreadUtils.postDelayed(() -> scheduleRetry(position, count), delayMs);
        loadingPositions.add(position);
    }

    /**
     * 尝试在延迟后加载给定位置，并根据失败累积次数调度重试。
     */
    private void scheduleRetry(String position, int count) {
        loadingPositions.remove(position);
        if (AdCacheStore.isExcluded(position)) return;
        setRetryCount(position, count + 1);
        ensurePosition(position);
    }

    /**
     * 判断给定的广告位置是否应该被加载。
     */
    public boolean shouldLoadPosition(String position, PositionConfigBean config) {
        AdConfig adConfig = AdCacheStore.loadAdConfig();
        if (config == null || adConfig == null) {
            StringDecryptor.decrypt("");
            return true;
        }
        List<AdConfig.BasePoolConfig> list = adConfig.highPoolConfigList;
        if (list == null || list.size() == 0) {
            StringDecryptor.decrypt("");
            return true;
        }
        if (AppBootstrap.isDebugBuild()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decrypt(""));
            for (AdConfig.BasePoolConfig item : adConfig.highPoolConfigList) {
                sb.append(StringDecryptor.decrypt(""));
                sb.append(item.adType);
                sb.append(StringDecryptor.decrypt(""));
                List<String> positionList = item.positionIds;
                if (positionList != null) {
                    for (String id : positionList) {
                        sb.append(id).append(StringDecryptor.decrypt(""));
                    }
                }
                sb.append(StringDecryptor.decrypt(""));
            }
            sb.toString();
        }
        int adType = config.getAdPositionType();
        for (AdConfig.BasePoolConfig adConfig2BasePoolConfig : adConfig.highPoolConfigList) {
            if (adType == adConfig2BasePoolConfig.adType) {
                if (adConfig2BasePoolConfig.positionIds == null || adConfig2BasePoolConfig.positionIds.isEmpty()) {
                    String message = StringDecryptor.decrypt("") + adType + StringDecryptor.decrypt("");
                    return true;
                }
                boolean result = !adConfig2BasePoolConfig.positionIds.contains(position);
                String message = StringDecryptor.decrypt("") + position + StringDecryptor.decrypt("") + adType + StringDecryptor.decrypt("") + result;
                return result;
            }
        }
        String message = StringDecryptor.decrypt("") + adType + StringDecryptor.decrypt("");
        return true;
    }

    /**
     * 获取当前位置的重试次数，缺失时初始化为 0。
     */
    public final int getRetryCount(String position) {
        if (retryCounts.containsKey(position)) {
            if (retryCounts.get(position) == null) {
                retryCounts.put(position, 0);
            }
        } else {
            retryCounts.put(position, 0);
        }
        return retryCounts.get(position);
    }

    /**
     * 按重试次数以对数增长计算重试延迟（毫秒）。
     */
    public static int computeRetryDelay(int count) {
        return (int) ((Math.log((count + 34) * 0.5615468709932208) * 71.45003445257866 - 179.9974132387273) * 1000.0);
    }

    /**
     * 更新缓存中某个广告位置的重试次数。
     */
    public final void setRetryCount(String position, int count) {
        retryCounts.put(position, count);
    }

    /**
     * 合并成功池与失败池的配置项，供预加载使用。
     */
    public final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectConfigItems(HighEcpmPositionConfigBean bean) {
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> itemList = new ArrayList<>();
        if (bean.poolConfigs != null && !bean.poolConfigs.isEmpty()) {
            itemList.addAll(bean.poolConfigs);
        }
        if (bean.errorPoolConfigs != null && !bean.errorPoolConfigs.isEmpty()) {
            itemList.addAll(bean.errorPoolConfigs);
        }
        return itemList;
    }

    public void reloadPending(int count) {
        StringDecryptor.decrypt("");
        loadConfig(new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = (List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>) obj;
                pendingItems = items;
                loadPending(count);
            }
            @Override
            public void onFailure(String msg) {
                StringDecryptor.decrypt("");
                String failure = StringDecryptor.decrypt("") + msg;
            }
        });
    }
    public final void loadPending (int count){
        if (pendingItems == null || pendingItems.isEmpty()) {
            StringDecryptor.decrypt("");
            AdFillManager.getInstance().refreshPoolsOnce();
            return;
        }
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> needRemoveItems = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
            String positionId = String.valueOf(item.getAdPositionType());
            if (AdCacheStore.isExcluded(positionId)) {
                needRemoveItems.add(item);
            }
        }
        pendingItems.removeAll(needRemoveItems);
        if (pendingItems.isEmpty()) {
            StringDecryptor.decrypt("");
            AdFillManager.getInstance().refreshPoolsOnce();
            return;
        }
        // 计算实际可加载的广告数量（取一个量）
        int safeCount = Math.min(count, pendingItems.size());
        for (int i = 0; i < safeCount; i++) {
            if (pendingItems.isEmpty()) break;
            // 加载指定数量的广告
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem nextItem = pendingItems.get(0);
            loadItem(nextItem);
        }
    }

    /**
     * 从缓存的配置项中加载下一个广告。
     */
    public final void loadNextPending() {
        // 如果pending队列中还有数据，则拿出第一个出来加载
        if (!pendingItems.isEmpty()) {
            loadItem(pendingItems.get(0));
        } else {
            // 否则说明加载完了
            StringDecryptor.decrypt("");
            AdFillManager.getInstance().refreshPoolsOnce();
            
        }
    }

    /**
     * 通过配置项加载广告的核心方法。
     */
    public final void loadItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        final String position = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        if (isLoaded(position)) {
            String message = StringDecryptor.decrypt("") + position + StringDecryptor.decrypt("") + poolId;
            //标记为已处理
            pendingItems.remove(item);
            //如果当前位置已加载，则加载下一个
            loadNextPending();
            return;
        }
        // 创建新的广告处理器
        XYAdRequest request = new XYAdRequest(poolId);
        XYAdHandler handler = new XYAdHandler(AppBootstrap.getApplication(), request, new NativeAdData());
        handler.setAdListener(new AdCallback2() {
            @Override
            public void onAdLoaded() {
                StringDecryptor.decrypt("");
                String message = StringDecryptor.decrypt("") + position + StringDecryptor.decrypt("") + poolId;
                //预加载完成后取出启动列表队列的下一个
                loadNextPending();
                unmarkLoaded(position);
                notifyListeners(handler.getAdData(), item.getAdPositionType());
                // 为该广告位置调度下一次加载
                loadPosition(position);
            }

            @Override
            public void onAdFailed(String msg) {
                StringDecryptor.decrypt("");
                String message = StringDecryptor.decrypt("") + position + StringDecryptor.decrypt("") + poolId;
                // 如果广告加载失败则加载下一个
                loadNextPending();
                // 解除位置锁定，方便下一次请求进来
                unmarkLoaded(position);
                List<PositionConfigBean.PositionConfigItem> list1 = item.getAdConfig();
                List<PositionConfigBean.PositionConfigItem> list2 = item.getBidConfigs();
                boolean isListEmpty = (list1 == null || list1.isEmpty()) && (list2 == null || list2.isEmpty());
                // 只有该广告拥有配置时才重新调度加载
                if (!isListEmpty) loadPosition(position);
            }
        });
        String message = StringDecryptor.decrypt("") + position + StringDecryptor.decrypt("") + poolId;
        handler.setRequestTag(StringDecryptor.decrypt("") + poolId);
        handler.load(item, lastRequestTime, lastCacheTime);
        pendingItems.remove(item);
        markLoaded(position);
    }

    /**
     * 将已加载的广告分发给监听器。
     */
    public final void notifyListeners(AdData adData, int index) {
        for (java.util.function.Consumer<AdEvent2> listener : listeners) {
            listener.accept(new AdEvent2(adData, 2, index));
        }
    }

    /**
     * 预加载广告项并保证重试
     */
    public final void preloadItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        final String position = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();

        XYAdRequest request = new XYAdRequest(poolId);
        if (isLoaded(position)) {
            String message = StringDecryptor.decrypt("") + position + StringDecryptor.decrypt("") + poolId;
            return;
        }
        XYAdHandler handler = new XYAdHandler(AppBootstrap.getApplication(), request, null);
        handler.setAdListener(new AdCallback2() {
            @Override
            public void onAdLoaded() {
                StringDecryptor.decrypt("");
                String message = StringDecryptor.decrypt("") + poolId;
                unmarkLoaded(position);
                notifyListeners(handler.getAdData(), item.getAdPositionType());
                // 为该广告位置调度下一次加载
                loadPosition(position);
            }
            @Override
            public void onAdFailed(String msg) {
                StringDecryptor.decrypt("");
                String message = StringDecryptor.decrypt("") + poolId;
                // 解除位置锁定，方便下一次请求进来
                unmarkLoaded(position);
                // 为该广告位置调度下一次加载
                loadPosition(position);
            }
        });
        String message = StringDecryptor.decrypt("") + poolId;
        handler.load(item, lastRequestTime, lastCacheTime);
        markLoaded(position);
    }

    public static class InstanceHolder {
        public static final PreloadScheduler INSTANCE = new PreloadScheduler();

        public static PreloadScheduler get() {
            return INSTANCE;
        }
    }

    public static PreloadScheduler getInstance() {
        return InstanceHolder.get();
    }
}
