package unnamed;

import com.tencent.mmkv.MMKV;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 累计加载计数器
 */
public class AdLoadCounter implements RevenueTracker {
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public static final String PREF_NAME = StringDecryptor.decrypt("");
    public static final String KEY_PREFIX = StringDecryptor.decrypt("");
    public static final String COUNT_KEY = StringDecryptor.decrypt("");
    public final MMKV store;
    public int count;

    public AdLoadCounter() {
        // 使用MMKV存储
        store = MmkvProvider.getMmkv(StringDecryptor.decrypt(""));
        count = store.getInt(StringDecryptor.decrypt(""), 0);
    }

    @Override
    public void onRequest(AdResultCallback callback) {
        // 无操作
    }

    @Override
    public void onAdSuccess(AdLoader adData, AdResultCallback callback) {
        if (adData == null) return;

        int adPlatform = adData.getAdPlatform();
        if (adPlatform == 6 || adPlatform == 4) {
            // 使用写锁保护计数操作
            lock.writeLock().lock();
            try {
                count++;
                String adPos = adData.getAdPositionId();
                // 以下两个拼接结果未被使用
                String posKey = StringDecryptor.decrypt("") + adPos;
                String encryptedValue = StringDecryptor.decrypt("") + count;
                callback.onResult(String.valueOf(count));
                store.encode(COUNT_KEY, count);
            } finally {
                lock.writeLock().unlock();
            }
        }
    }

    @Override
    public int getPriority() {
        return 5;
    }
}
