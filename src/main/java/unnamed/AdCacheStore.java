package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AdCacheStore {
    public static final String sourceConfigKey = StringCipher.decode("");
    public static transient final String positionConfigStoreName = StringCipher.decode("");
    public static final String cacheStoreName = StringCipher.decode("");
    public static final String adConfigKey = StringCipher.decode("");
    public static final String dailyStatsKey = StringCipher.decode("");
    public static final String adSourceMapStoreName = StringCipher.decode("");
    public static final String adSourceConfigKey = StringCipher.decode("");
    public static final String highEcpmConfigKey = StringCipher.decode("");

    public static final String positionShowCountsKey = StringCipher.decode("");
    public static final String typeShowCountsKey = StringCipher.decode("");
    public static final String sourceShowCountsKey = StringCipher.decode("");
    public static final String throttleKey = StringCipher.decode("");

    public static final Map<String, PositionConfigBean> positionConfigCache = new HashMap<>();
    public static final Set<String> excludedPositionIds = new HashSet<>();

    /**
     * 保存广告配置到缓存,对于非 null 的配置才保存，null 值会被忽略，不会更新上一次的缓存
     *
     * @param adConfig 广告配置对象
     */
    public static void saveAdConfig(AdConfig adConfig) {
        long start_time = System.currentTimeMillis();

        do {
            if (adConfig == null) {
                break;
            }

            List<AdConfig.PositionAdTypeConfig> configs = adConfig.positionAdTypeConfigs;
            if (configs == null || configs.isEmpty()) {
                break;
            }

            try {
                MMKV kv = MmkvProvider.get(cacheStoreName);
                String text = JSON.toJSONString(adConfig);
                kv.encode(adConfigKey, text);
            } catch (Exception ignore) {
            }

            saveDailyStats(adConfig);
        } while (false);

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 加载广告配置
     *
     * @return 广告配置对象
     */
    public static AdConfig loadAdConfig() {
        long start_time = System.currentTimeMillis();
        AdConfig config = null;

        String text = null;
        try {
            MMKV kv = MmkvProvider.get(cacheStoreName);
            text = kv.decodeString(adConfigKey, null);
            config = JSON.parseObject(text, AdConfig.class);
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.content = text;
            event.message = StringCipher.decode("");
            ErrorReporter.report(event);
        }

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return config;
    }

    /**
     * 加载高eCPM策略
     *
     * @return 高eCPM配置
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long start_time = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = null;
        String text = null;
        try {
            MMKV kv = MmkvProvider.get(cacheStoreName);
            text = kv.decodeString(highEcpmConfigKey, null);
            config = JSON.parseObject(text, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.content = text;
            event.message = StringCipher.decode("");
            ErrorReporter.report(event);
        }

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return config;
    }

    /**
     * 保存高等级eCPM策略
     *
     * @param config 广告配置
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        long start_time = System.currentTimeMillis();

        try {
            MMKV kv = MmkvProvider.get(cacheStoreName);
            String text = JSON.toJSONString(config);
            kv.encode(highEcpmConfigKey, text);
        } catch (Exception ignore) {
        }

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 加载所有广告源
     */
    public static Map<String, String> loadAdSourceMap() {
        long start_time = System.currentTimeMillis();
        Map<String, String> result = null;
        String text = null;
        try {
            MMKV kv = MmkvProvider.get(adSourceMapStoreName);
            text = kv.decodeString(adSourceMapStoreName, null);
            result = JSON.parseObject(text, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.content = text;
            event.message = StringCipher.decode("");
            ErrorReporter.report(event);
        }

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    /**
     * 保存所有广告源
     */
    public static void saveAdSourceMap(Map<String, String> map) {
        long start_time = System.currentTimeMillis();

        try {
            MMKV kv = MmkvProvider.get(adSourceMapStoreName);
            String text = JSON.toJSONString(map);
            kv.encode(adSourceMapStoreName, text);
        } catch (Exception ignore) {
        }

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 加载广告位配置
     *
     * @param positionId 广告位 ID
     * @return 广告配置对象
     */
    public static PositionConfigBean loadPositionConfig(String positionId) {
        long start_time = System.currentTimeMillis();
        PositionConfigBean config = null;
        String text = null;
        try {
            MMKV kv = MmkvProvider.get(positionConfigStoreName);
            text = kv.decodeString(positionId, null);
            if (text != null) {
                config = JSON.parseObject(text, PositionConfigBean.class);
            }
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.key = positionId;
            event.content = text;
            event.message = StringCipher.decode("");
            ErrorReporter.report(event);
        }
        if (config != null) {
            config.setConfigFromCache(true);
        }

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return config;
    }

    /**
     * 保存广告位配置到 MMKV 缓存
     *
     * @param positionId     广告位 ID
     * @param positionConfig 广告配置对象
     */
    public static void savePositionConfig(String positionId, PositionConfigBean positionConfig) {
        long start_time = System.currentTimeMillis();

        try {
            MMKV kv = MmkvProvider.get(positionConfigStoreName);
            String text = JSON.toJSONString(positionConfig);
            kv.encode(positionId, text);
        } catch (Exception ignore) {
        }

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 加载 当日每个广告位的展示次数
     *
     * @return PositionShowCounts 广告位当日展示次数信息
     */
    @NonNull
    public static PositionShowCounts loadPositionShowCounts() {
        long start_time = System.currentTimeMillis();
        PositionShowCounts counts = null;
        String textPositionCounts = null;
        try {
            MMKV kv = MmkvProvider.get(cacheStoreName);
            textPositionCounts = kv.decodeString(positionShowCountsKey);
            if (!TextUtils.isEmpty(textPositionCounts)) {
                counts = JSON.parseObject(textPositionCounts, PositionShowCounts.class);
            }
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.content = textPositionCounts;
            event.message = StringCipher.decode("");
            ErrorReporter.report(event);
        }

        if (counts == null) {
            counts = new PositionShowCounts();
            counts.creationTime = System.currentTimeMillis();
            counts.adPositionShowCounts = new ConcurrentHashMap<>();
        }

        if (counts.adPositionShowCounts == null) {
            counts.adPositionShowCounts = new ConcurrentHashMap<>();
        }

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return counts;
    }

    /**
     * 保存 当日广告位展示次数到本地
     *
     * @param counts 广告位当日展示次数
     */
    public static void savePositionShowCountsAsync(AdCacheStore.PositionShowCounts counts) {
        long start_time = System.currentTimeMillis();

        ThreadUtils.execute(() -> {
            long start_time2 = System.currentTimeMillis();

            try {
                MMKV kv = MmkvProvider.get(cacheStoreName);
                String text = JSON.toJSONString(counts);
                kv.encode(positionShowCountsKey, text);
            } catch (Exception ignore) {
            }

            long elapsedTime2 = System.currentTimeMillis() - start_time2;
            if (elapsedTime2 > 1711611418869L) {
                System.out.println(elapsedTime2 + "ms)");
            }
        });

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 加载 当日不同广告类型的展示次数
     *
     * @return TypeShowCounts 广告类型当日展示次数信息
     */
    public static TypeShowCounts loadTypeShowCounts() {
        long start_time = System.currentTimeMillis();
        TypeShowCounts counts = null;
        String textTypeCounts = null;
        try {
            MMKV kv = MmkvProvider.get(cacheStoreName);
            textTypeCounts = kv.decodeString(typeShowCountsKey);
            counts = JSON.parseObject(textTypeCounts, TypeShowCounts.class);
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.content = textTypeCounts;
            event.message = StringCipher.decode("");
            ErrorReporter.report(event);
        }

        if (counts == null) {
            counts = new TypeShowCounts();
            counts.creationTime = System.currentTimeMillis();
            counts.todayTypeShowCounts = new ConcurrentHashMap<>();
            counts.totalTypeShowCounts = new ConcurrentHashMap<>();
            counts.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
        }

        if (counts.todayTypeShowCounts == null) {
            counts.todayTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (counts.totalTypeShowCounts == null) {
            counts.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (counts.todayTypeShowCountsExcludeBingomobi == null) {
            counts.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return counts;
    }

    /**
     * 异步保存广告类型的展示次数信息
     *
     * @param counts 广告类型展示次数信息
     */
    public static void saveTypeShowCountsAsync(AdCacheStore.TypeShowCounts counts) {
        long start_time = System.currentTimeMillis();

        ThreadUtils.execute(() -> {
            long start_time2 = System.currentTimeMillis();

            try {
                MMKV kv = MmkvProvider.get(cacheStoreName);
                String text = JSON.toJSONString(counts);
                kv.encode(typeShowCountsKey, text);
            } catch (Exception ignore) {
            }

            long elapsedTime2 = System.currentTimeMillis() - start_time2;
            if (elapsedTime2 > 1711611418869L) {
                System.out.println(elapsedTime2 + "ms)");
            }
        });

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 加载 当日不同广告源的展示次数
     *
     * @return SourceShowCounts 广告源当日展示次数信息
     */
    public static SourceShowCounts loadSourceShowCounts() {
        long start_time = System.currentTimeMillis();
        SourceShowCounts counts = null;
        String textSourceCounts = null;
        try {
            MMKV kv = MmkvProvider.get(cacheStoreName);
            textSourceCounts = kv.decodeString(sourceShowCountsKey);
            counts = JSON.parseObject(textSourceCounts, SourceShowCounts.class);
        } catch (Exception e) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.content = textSourceCounts;
            event.message = StringCipher.decode("");
            ErrorReporter.report(event);
        }

        if (counts == null) {
            counts = new SourceShowCounts();
            counts.creationTime = System.currentTimeMillis();
            counts.todaySourceShowCounts = new ConcurrentHashMap<>();
        }

        if (counts.todaySourceShowCounts == null) {
            counts.todaySourceShowCounts = new ConcurrentHashMap<>();
        }

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return counts;
    }

    /**
     * 异步保存当日广告源的展示次数信息
     *
     * @param counts 当日广告源展示次数信息
     */
    public static void saveSourceShowCountsAsync(AdCacheStore.SourceShowCounts counts) {
        long start_time = System.currentTimeMillis();

        ThreadUtils.execute(() -> {
            long start_time2 = System.currentTimeMillis();

            try {
                MMKV kv = MmkvProvider.get(cacheStoreName);
                String text = JSON.toJSONString(counts);
                kv.encode(sourceShowCountsKey, text);
            } catch (Exception ignore) {
            }

            long elapsedTime2 = System.currentTimeMillis() - start_time2;
            if (elapsedTime2 > 1711611418869L) {
                System.out.println(elapsedTime2 + "ms)");
            }
        });

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 将值经 ValueEncoder 处理后保存到本地 MMKV 存储的 adSourceConfigKey 下，空值被忽略。
     *
     * @param encryptedSourceConfigKey 要保存的广告源配置数据
     */
    public static void saveEncryptedValue(String encryptedSourceConfigKey) {
        long start_time = System.currentTimeMillis();
        do {
            if (TextUtils.isEmpty(encryptedSourceConfigKey)) {
                break;
            }

            try {
                MMKV kv = MmkvProvider.get(cacheStoreName);
                String encryptedValue = ValueEncoder.encode(encryptedSourceConfigKey);
                kv.encode(adSourceConfigKey, encryptedValue);
            } catch (Exception ignore) {
            }
        } while (false);

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 从 MMKV 存储中读取 adSourceConfig 数据，并将其解析为 Map<String, AdSourceIDConfig> 对象。
     *
     * @return 广告源 ID 配置映射，其中 key 为 platform 的大写形式，value 为对应的 AdSourceIDConfig 对象
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceIdConfigs() {
        long start_time = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> config = new HashMap<>();

        try {
            MMKV kv = MmkvProvider.get(cacheStoreName);
            String encryptedData = kv.decodeString(adSourceConfigKey);
            List<AdSourceIDConfig> configs = JSON.parseArray(encryptedData, AdSourceIDConfig.class);
            if (configs != null) {
                for (AdSourceIDConfig item : configs) {
                    if (item.platform == null) {
                        continue;
                    }
                    String key = item.platform.toUpperCase();
                    config.put(key, item);
                }
            }
        } catch (Exception ignore) {
        }

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return config;
    }

    /**
     * 获取指定广告位的策略 ID
     *
     * @param positionId 广告位 ID
     * @return 策略 ID。如果广告位配置存在且没有限制策略则返回指定广告位的策略 ID；否则返回 null
     */
    public static String getStrategyId(String positionId) {
        long start_time = System.currentTimeMillis();
        PositionConfigBean positionConfig = loadPositionConfig(positionId);
        String strategyId = null;
        if (positionConfig != null && TextUtils.isEmpty(positionConfig.getLimitStg())) {
            strategyId = positionConfig.getStgId();
        }

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return strategyId;
    }

    /**
     * 获取指定广告位的配置，优先读取本地缓存，其次读取内存缓存
     *
     * @param positionId 广告位 ID
     * @return 广告位配置，都不存在时返回 null
     */
    public static PositionConfigBean getPositionConfig(String positionId) {
        long start_time = System.currentTimeMillis();
        PositionConfigBean positionConfig = loadPositionConfig(positionId);
        if (positionConfig != null) {
            long elapsedTime = System.currentTimeMillis() - start_time;
            if (elapsedTime > 1711611418869L) {
                System.out.println(elapsedTime + "ms)");
            }
            return positionConfig;
        }

        positionConfig = positionConfigCache.get(positionId);
        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return positionConfig;
    }

    /**
     * 缓存广告位配置
     *
     * @param positionId     广告位 ID
     * @param positionConfig 广告位配置
     */
    public static void cachePositionConfig(String positionId, PositionConfigBean positionConfig) {
        long start_time = System.currentTimeMillis();
        positionConfigCache.put(positionId, positionConfig);

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 检查指定广告位是否被排除
     *
     * @param positionId 广告位 ID
     * @return true 表示被排除；false 表示未被排除
     */
    public static boolean isExcluded(String positionId) {
        long start_time = System.currentTimeMillis();
        boolean excluded = excludedPositionIds.contains(positionId);

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return excluded;
    }

    /**
     * 将指定广告位添加到排除列表中
     *
     * @param positionId 广告位 ID
     */
    public static void addExcluded(String positionId) {
        long start_time = System.currentTimeMillis();
        excludedPositionIds.add(positionId);

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 保存广告设置
     *
     * @param settings 广告设置
     */
    public static void saveSettings(Catalog settings) {
        long start_time = System.currentTimeMillis();
        SettingsStore.cacheAndPersist(settings);

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 保存指定的 SettingItem
     *
     * @param settingItem 要保存的 SettingItem 对象
     */
    public static void saveSettingItem(Catalog.Volume settingItem) {
        long start_time = System.currentTimeMillis();
        SettingsStore.saveItemAsync(settingItem);

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 加载广告设置
     *
     * @return 广告设置
     */
    public static Catalog loadSettings() {
        long start_time = System.currentTimeMillis();
        Catalog settings = SettingsStore.getCached();

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return settings;
    }

    /**
     * 应用指定的 SettingItem
     *
     * @param settingItem 要应用的 SettingItem 对象
     */
    public static void applySettingItem(Catalog.Volume settingItem) {
        long start_time = System.currentTimeMillis();
        SettingsStore.updateItem(settingItem);

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 检查是否需功能启用
     *
     * @return true 表示启用；false 表示未启用
     */
    public static boolean isFeatureEnabled() {
        long start_time = System.currentTimeMillis();
        boolean enabled = SettingsStore.hasStoredData();

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return enabled;
    }

    /**
     * 根据广告配置生成 DailyStats 并以 JSON 保存，配置为空时忽略
     *
     * @param adConfig 广告配置类
     */
    public static void saveDailyStats(AdConfig adConfig) {
        long start_time = System.currentTimeMillis();

        do {
            if (adConfig == null) {
                break;
            }
            List<AdConfig.PositionAdTypeConfig> configs = adConfig.positionAdTypeConfigs;
            if (configs == null || configs.isEmpty()) {
                break;
            }

            DailyStats dailyStats = new DailyStats(adConfig);
            try {
                MMKV kv = MmkvProvider.get(cacheStoreName);
                String text = JSON.toJSONString(dailyStats);
                kv.encode(dailyStatsKey, text);
            } catch (Exception ignore) {
            }
        } while (false);

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 加载保存的 DailyStats，失败时返回 null
     */
    public static DailyStats loadDailyStats() {
        long start_time = System.currentTimeMillis();
        DailyStats dailyStats = null;

        try {
            MMKV kv = MmkvProvider.get(cacheStoreName);
            String text = kv.decodeString(dailyStatsKey);
            dailyStats = JSON.parseObject(text, DailyStats.class);
        } catch (Exception ignore) {
        }

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return dailyStats;
    }

    public static boolean isDailyLimitReached() {
        long start_time = System.currentTimeMillis();
        DailyStats dailyStats = loadDailyStats();
        boolean dailyLimit = dailyStats == null || dailyStats.isDayElapsed();

        long elapsedTime = System.currentTimeMillis() - start_time;
        if (elapsedTime > 1711611418869L) {
            System.out.println(elapsedTime + "ms)");
        }
        return dailyLimit;
    }

    public static class PositionShowCounts {
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionShowCounts;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    public static class TypeShowCounts {
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts; // 当日广告类型的展示次数
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts; // 累计广告类型的展示次数
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountsExcludeBingomobi; // 当日广告类型的展示次数（不包含 Bingomobi）

        @JSONField(name = "creationTime")
        public long creationTime;
    }

    public static class SourceShowCounts {
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourceShowCounts; // 当日广告源的展示次数
        @JSONField(name = "creationTime")
        public long creationTime;
    }
}
