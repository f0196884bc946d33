package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.xiang.yun.common.base.services.IUserService;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker2 implements AdTracker {
    public static final String storageKey = StringCipher.decrypt("");
    public static final String storageKeyName = StringCipher.decrypt("");
    public BigDecimal accumulativeRevenue;
    public int adShowCount = 0;
    public BigDecimal lastEcpm;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final MMKV store = MmkvProvider.getInstance(StringCipher.decrypt(""));

    public static class AdStatsSnapshot {
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        public static String toJson(int i, String str, String str2) {
            long currentTimeMillis = System.currentTimeMillis();
            AdStatsSnapshot adStatsSnapshot = new AdStatsSnapshot();
            adStatsSnapshot.currentAdShowCount = i;
            adStatsSnapshot.accumulativeEcpm = str;
            adStatsSnapshot.accumulativeArpu = str2;
            String jSONString = JSON.toJSONString(adStatsSnapshot);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711611418906L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
            return jSONString;
        }
    }

    public AdRevenueTracker2() {
        String string = this.store.decodeString(storageKeyName, null);
        if (!TextUtils.isEmpty(string)) {
            AdStatsSnapshot adStatsSnapshot = JSON.parseObject(string, AdStatsSnapshot.class);
            if (adStatsSnapshot != null) {
                this.adShowCount = adStatsSnapshot.currentAdShowCount;
                this.accumulativeRevenue = new BigDecimal(adStatsSnapshot.accumulativeEcpm);
                this.lastEcpm = new BigDecimal(adStatsSnapshot.accumulativeArpu);
            }
        }
        if (this.accumulativeRevenue == null) {
            this.accumulativeRevenue = new BigDecimal(0);
        }
        if (this.lastEcpm == null) {
            this.lastEcpm = new BigDecimal(0);
        }
    }

    private void recordRevenue(String str, IUserService iUserService, AdTracker.ArpuCallback callback, BigDecimal bigDecimal) {
        long currentTimeMillis = System.currentTimeMillis();
        this.lock.writeLock().lock();
        try {
            String str2 = StringCipher.decrypt("") + str;
            String str3 = StringCipher.decrypt("") + bigDecimal;
            String str4 = StringCipher.decrypt("") + this.adShowCount;
            String str5 = StringCipher.decrypt("") + this.accumulativeRevenue.toString();
            String str6 = StringCipher.decrypt("") + this.lastEcpm.toString();
            this.adShowCount++;
            this.accumulativeRevenue = this.accumulativeRevenue.add(bigDecimal);
            String str7 = StringCipher.decrypt("") + this.adShowCount;
            String str8 = StringCipher.decrypt("") + this.accumulativeRevenue.toString();
            BigDecimal divide = this.accumulativeRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            String str9 = StringCipher.decrypt("") + divide.toString();
            if (iUserService != null) {
                long userAttributionTime = iUserService.getUserAttributionTime();
                if (System.currentTimeMillis() - userAttributionTime <= 86400000) {
                    if (divide.compareTo(this.lastEcpm) != 0) {
                        String decrypt = StringCipher.decrypt("");
                        if (callback != null) {
                            callback.onArpuChanged(divide.toString());
                        }
                    }
                } else {
                    String decrypt2 = StringCipher.decrypt("");
                }
            }
            String str10 = StringCipher.decrypt("");
            this.lastEcpm = divide;
            this.store.encode(storageKeyName, AdStatsSnapshot.toJson(this.adShowCount, this.accumulativeRevenue.toString(), this.lastEcpm.toString()));
        } finally {
            this.lock.writeLock().unlock();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711611418906L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
        }
    }

    @Override
    public void logElapsedTime(AdTracker.ArpuCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711611418906L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public final void addRevenue(String str, double d, AdTracker.ArpuCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        IUserService iUserService = ServiceLocator.getService(IUserService.class);
        if (iUserService != null) {
            long userAttributionTime = iUserService.getUserAttributionTime();
            if (System.currentTimeMillis() - userAttributionTime > 86400000) {
                String decrypt = StringCipher.decrypt("");
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1711611418906L) {
                    System.out.println(currentTimeMillis2 + "ms)");
                    return;
                }
                return;
            }
        }
        AdRevenueTracker.getInstance().dispatchEcpm(d, bigDecimal -> recordRevenue(str, iUserService, callback, bigDecimal));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711611418906L) {
            System.out.println(currentTimeMillis3 + "ms)");
        }
    }

    @Override
    public void trackAdRevenue(AdLoader adLoader, AdTracker.ArpuCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        addRevenue(adLoader.getLoaderTag(), adLoader.getEcpm(), callback);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711611418906L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public int getTrackerType() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711611418906L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return 10029;
    }
}
