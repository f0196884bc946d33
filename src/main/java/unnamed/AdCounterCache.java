package unnamed;

import androidx.annotation.NonNull;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

public class AdCounterCache  {
    public AdCacheStore.SourceShowCounts sourceStats;
    public AdCacheStore.TypeShowCounts intStats;
    public AdCacheStore.PositionShowCounts keyStats ;

    public AdCounterCache() {
        keyStats = null;
    }

    public static class SingletonHolder {
        public static final AdCounterCache INSTANCE = new AdCounterCache();

        public static AdCounterCache getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdCounterCache instance = INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1711611418853L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + "ms)");
            }
            return instance;
        }
    }

    public static AdCounterCache getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdCounterCache instance = SingletonHolder.getInstance();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1711611418854L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "ms)");
        }
        return instance;
    }

    @NonNull
    public final ConcurrentHashMap<String, Integer> getStringCounts() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.keyStats == null) {
            this.keyStats = AdCacheStore.loadPositionShowCounts();
        }
        long creationTime = this.keyStats.creationTime;
        // a new period started: clear the stored counts
        if (!TimeSync.isSameSlot(System.currentTimeMillis(), creationTime)) {
            this.keyStats.creationTime = System.currentTimeMillis();
            this.keyStats.adPositionShowCounts = new ConcurrentHashMap<>();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        AdCacheStore.PositionShowCounts positionShowCounts = this.keyStats;
        if (positionShowCounts.adPositionShowCounts == null) {
            positionShowCounts.adPositionShowCounts = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> concurrentHashMap = this.keyStats.adPositionShowCounts;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1711611418854L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "ms)");
        }
        return concurrentHashMap;
    }

    public final AdCacheStore.TypeShowCounts getIntStats() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.intStats == null) {
            this.intStats = AdCacheStore.loadTypeShowCounts();
        }
        long creationTime = this.intStats.creationTime;
        // a new period started: clear the daily counts, the totals stay
        if (!TimeSync.isSameSlot(System.currentTimeMillis(), creationTime)) {
            this.intStats.creationTime = System.currentTimeMillis();
            this.intStats.todayTypeShowCounts = new ConcurrentHashMap<>();
            this.intStats.todayTypeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        AdCacheStore.TypeShowCounts typeShowCounts = this.intStats;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1711611418854L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "ms)");
        }
        return typeShowCounts;
    }

    public final AdCacheStore.SourceShowCounts getSourceStats() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.sourceStats == null) {
            this.sourceStats = AdCacheStore.loadSourceShowCounts();
        }
        long creationTime = this.sourceStats.creationTime;
        // a new period started: clear the stored counts
        if (!TimeSync.isSameSlot(System.currentTimeMillis(), creationTime)) {
            this.sourceStats.creationTime = System.currentTimeMillis();
            this.sourceStats.todaySourceShowCounts = new ConcurrentHashMap<>();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        AdCacheStore.SourceShowCounts sourceShowCounts = this.sourceStats;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1711611418854L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "ms)");
        }
        return sourceShowCounts;
    }

    public void countKey(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str == null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1711611418854L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + "ms)");
            }
            return;
        }
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        Integer num = (stringCounts.isEmpty() || !stringCounts.containsKey(str)) ? null : stringCounts.get(str);
        int intValue = num == null ? 1 : 1 + num.intValue();
        stringCounts.put(str, Integer.valueOf(intValue));
        StringDecoder.decode("");
        // log text is built but not output
        String countLog = str + StringDecoder.decode("") + intValue;
        AdCacheStore.savePositionShowCountsAsync(this.keyStats);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1711611418854L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "ms)");
        }
    }

    public int getStringCount(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> stringCounts = getStringCounts();
        Integer num = (stringCounts.isEmpty() || !stringCounts.containsKey(str)) ? null : stringCounts.get(str);
        int count = num == null ? 0 : num.intValue();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1711611418854L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "ms)");
        }
        return count;
    }

    public int getPrimaryCount(int i10) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = getIntStats().todayTypeShowCounts;
        Integer num = (concurrentHashMap.isEmpty() || !concurrentHashMap.containsKey(Integer.valueOf(i10))) ? null : concurrentHashMap.get(Integer.valueOf(i10));
        int count = num == null ? 0 : num.intValue();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1711611418854L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "ms)");
        }
        return count;
    }

    public int getSecondaryCount(int i10) {
        long currentTimeMillis = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = getIntStats().totalTypeShowCounts;
        Integer num = (concurrentHashMap.isEmpty() || !concurrentHashMap.containsKey(Integer.valueOf(i10))) ? null : concurrentHashMap.get(Integer.valueOf(i10));
        int count = num == null ? 0 : num.intValue();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1711611418854L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "ms)");
        }
        return count;
    }

    public void recordLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        int adType = adLoader.getAdType();
        AdCacheStore.TypeShowCounts intStats = getIntStats();
        ConcurrentHashMap<Integer, Integer> concurrentHashMap = intStats.todayTypeShowCounts;
        ConcurrentHashMap<Integer, Integer> concurrentHashMap2 = intStats.todayTypeShowCountsExcludeBingomobi;
        Integer num = (concurrentHashMap.isEmpty() || !concurrentHashMap.containsKey(Integer.valueOf(adType))) ? null : concurrentHashMap.get(Integer.valueOf(adType));
        int intValue = num == null ? 1 : 1 + num.intValue();
        concurrentHashMap.put(Integer.valueOf(adType), Integer.valueOf(intValue));
        // one source type is left out of the filtered daily counts
        if (adLoader.getAdConfig() == null || !StringDecoder.decode("").equals(adLoader.getAdConfig().getSourceType())) {
            Integer num2 = (concurrentHashMap2.isEmpty() || !concurrentHashMap2.containsKey(Integer.valueOf(adType))) ? null : concurrentHashMap2.get(Integer.valueOf(adType));
            concurrentHashMap2.put(Integer.valueOf(adType), Integer.valueOf(num2 == null ? 1 : 1 + num2.intValue()));
        }
        ConcurrentHashMap<Integer, Integer> concurrentHashMap3 = intStats.totalTypeShowCounts;
        Integer num3 = (concurrentHashMap3.isEmpty() || !concurrentHashMap3.containsKey(Integer.valueOf(adType))) ? null : concurrentHashMap3.get(Integer.valueOf(adType));
        int totalValue = num3 == null ? 1 : 1 + num3.intValue();
        concurrentHashMap3.put(Integer.valueOf(adType), Integer.valueOf(totalValue));
        // log texts are built but not output
        StringDecoder.decode("");
        String typeCountLog = StringDecoder.decode("") + adType
                + StringDecoder.decode("") + intValue;
        StringDecoder.decode("");
        String totalCountLog = StringDecoder.decode("") + adType
                + StringDecoder.decode("") + totalValue;
        AdCacheStore.saveTypeShowCountsAsync(intStats);
        AdConfig2 adConfig = adLoader.getAdConfig();
        if (adConfig != null) {
            String sourceType = adConfig.getSourceType();
            AdCacheStore.SourceShowCounts sourceStats = getSourceStats();
            ConcurrentHashMap<String, Integer> concurrentHashMap4 = sourceStats.todaySourceShowCounts;
            // count over all sources, kept under its own key
            int allSourcesValue = 1;
            int sourceValue;
            if (!concurrentHashMap4.isEmpty()) {
                Integer num5;
                if (concurrentHashMap4.containsKey(sourceType) && (num5 = concurrentHashMap4.get(sourceType)) != null) {
                    sourceValue = num5.intValue() + 1;
                } else {
                    sourceValue = 1;
                }
                if (concurrentHashMap4.containsKey(StringDecoder.decode(""))) {
                    Integer num4 = concurrentHashMap4.get(StringDecoder.decode(""));
                    if (num4 != null) {
                        allSourcesValue = 1 + num4.intValue();
                    }
                }
            } else {
                sourceValue = 1;
            }
            concurrentHashMap4.put(StringDecoder.decode(""), Integer.valueOf(allSourcesValue));
            concurrentHashMap4.put(sourceType, Integer.valueOf(sourceValue));
            StringDecoder.decode("");
            String allSourcesCountLog = StringDecoder.decode("")
                    + allSourcesValue;
            StringDecoder.decode("");
            String sourceCountLog = StringDecoder.decode("") + sourceType
                    + StringDecoder.decode("") + sourceValue;
            AdCacheStore.saveSourceShowCountsAsync(sourceStats);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1711611418854L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + "ms)");
        }
    }
}
