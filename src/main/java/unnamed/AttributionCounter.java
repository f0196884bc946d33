package unnamed;

import com.tencent.mmkv.MMKV;
import com.xiang.yun.common.base.services.IUserService;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AttributionCounter implements RevenueTracker {
    public static final String prefixKey = StringDecoder.decode("");
    public static final String timeKey = StringDecoder.decode("");
    public static final String countKey = StringDecoder.decode("");
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final MMKV storage;
    public int callCount;

    public AttributionCounter() {
        storage = MmkvProvider.getMmkv(StringDecoder.decode(""));
        this.callCount = storage.getInt(StringDecoder.decode(""), 0);
    }

    @Override
    public void incrementCount(RevenueTracker.AdResultCallback callback) {
        long startTime = System.currentTimeMillis();
        // 第一步校验
        IUserService userService = ServiceLocator.getService(IUserService.class);
        if (userService != null) {
            long l = userService.getUserAttributionTime();
            long time = System.currentTimeMillis() - l;
            if (time > 24 * 60 * 60 * 1000) {
                StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711611418907L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }
        // 第二步执行流程
        lock.writeLock().lock();
        try {
            callCount++;
            String s = StringDecoder.decode("") + callCount;
            callback.onResult(String.valueOf(callCount));
            storage.encode(countKey, callCount);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418907L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public void logLoadTime(AdLoader adProvider, RevenueTracker.AdResultCallback callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418907L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public int getType() {
        long startTime = System.currentTimeMillis();
        int i = 10030;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418907L) {
            System.out.println(elapsed + "");
        }
        return i;
    }

}
