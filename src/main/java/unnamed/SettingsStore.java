package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 本地资源目录缓存存储。
 *
 * <p>使用 MMKV 保存 Volume 列表，并通过 SoftReference 缓存内存副本，避免反复读取磁盘。
 */
public class SettingsStore {

    public static final String storeName = StringCipher.decrypt(""); // MMKV 存储名
    public static final String listKey = StringCipher.decrypt("");
    public static final String cacheKey = StringCipher.decrypt(""); // 缓存键
    public static final String updateTimeKey = StringCipher.decrypt(""); // 更新时间键
    
    public static final String indexKey = StringCipher.decrypt("");

    public static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();

    /**
     * 将目录中所有条目的名称索引写入 MMKV，并清理不再存在的条目。
     */
    @WorkerThread
    public static void persist(Catalog cache) {
        long start = System.currentTimeMillis();
        if (cache == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711611418871L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        MMKV mmkv = MmkvProvider.getMmkv(storeName);
        mmkv.remove(listKey);

        StringBuilder ids = new StringBuilder();
        List<Catalog.Volume> items = new ArrayList<>();
        if (cache.getArchives() != null) {
            items.addAll(cache.getArchives());
        }
        if (cache.getVolumes() != null) {
            items.addAll(cache.getVolumes());
        }

        try {
            // 拼接条目名称索引
            for (int i = 0; i < items.size(); i++) {
                ids.append(items.get(i).getName());
                if (i != items.size() - 1) {
                    ids.append(StringCipher.decrypt(""));
                }
            }

            String newValue = ids.toString();
            String oldValue = mmkv.decodeString(indexKey);

            mmkv.encode(indexKey, newValue);
            mmkv.encode(updateTimeKey, System.currentTimeMillis());

            removeStale(mmkv, oldValue, newValue);

            StringCipher.decrypt("");
            String message = StringCipher.decrypt("") + newValue;
        } catch (Exception e) {
            e.printStackTrace();
            StringCipher.decrypt("");
            String message = StringCipher.decrypt("") + e;
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static Catalog getCached() {
        long start = System.currentTimeMillis();
        SoftReference<Object> ref = memoryCache.get(cacheKey);
        Object cached = ref != null ? ref.get() : null;
        if (cached instanceof Catalog) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711611418871L) {
                System.out.println(elapsed + "ms)");
            }
            return (Catalog) cached;
        }

        Catalog fromDisk = loadFromDisk();
        if (fromDisk != null) {
            memoryCache.put(cacheKey, new SoftReference<Object>(fromDisk));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418871L) {
            System.out.println(elapsed + "ms)");
        }
        return fromDisk;
    }

    /** 保存单个条目 */
    @WorkerThread
    public static void saveItem(MMKV mmkv, Catalog.Volume item) {
        long start = System.currentTimeMillis();
        String json = JSON.toJSONString(item);
        mmkv.encode(item.getName(), json);
        StringCipher.decrypt("");
        String message = StringCipher.decrypt("") + item.getName() + StringCipher.decrypt("") + (item.getLayouts() != null ? item.getLayouts().size() : 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static boolean hasStoredData() {
        long start = System.currentTimeMillis();
        boolean hasValue = false;
        String value = null;
        try {
            value = MmkvProvider.getMmkv(storeName).decodeString(cacheKey, null);
            hasValue = !TextUtils.isEmpty(value);
        } catch (Exception e) {
            CacheErrorEvent cacheErrorEvent = new CacheErrorEvent();
            cacheErrorEvent.message = value;
            cacheErrorEvent.tag = StringCipher.decrypt("");
            ErrorReporter.report(cacheErrorEvent);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418871L) {
            System.out.println(elapsed + "ms)");
        }
        return hasValue;
    }

    /** 从 MMKV 加载 Volume 列表 */
    public static Catalog loadFromDisk() {
        long start = System.currentTimeMillis();
        Catalog catalog = null;
        MMKV mmkv = MmkvProvider.getMmkv(storeName);
        long dbStart = System.currentTimeMillis();
        try {
            // 1. 读取名称索引
            String json = mmkv.decodeString(indexKey);

            String[] indexArray = null;
            if (!TextUtils.isEmpty(json)) {
                indexArray = json.split(StringCipher.decrypt(""));
            }

            if (indexArray == null || indexArray.length == 0) {
                return null;
            }

            StringCipher.decrypt("");
            String indexMessage = StringCipher.decrypt("") + json;

            catalog = new Catalog();
            List<Catalog.Volume> list = new ArrayList<>();
            catalog.setVolumes(list);

            // 根据名称索引，加载各条目
            for (String name : indexArray) {
                String itemJson = mmkv.decodeString(name);
                StringCipher.decrypt("");
                String nameMessage = StringCipher.decrypt("") + name;
                if (!TextUtils.isEmpty(itemJson)) {
                    //Volume 是自定义的类，JSON 不知道怎么还原成一个对象。 当使用 JSON.parseObject 方法时，需要明确指定目标类型 Volume.class，这样 Fastjson 才能知道把 JSON 字符串解析成一个 Volume 对象
                    Catalog.Volume item = JSON.parseObject(itemJson, Catalog.Volume.class);
                    list.add(item);
                    StringCipher.decrypt("");
                    String itemMessage = StringCipher.decrypt("") + name + StringCipher.decrypt("") + (item != null && item.getLayouts() != null ? item.getLayouts().size() : 0);
                }
            }
        } catch (Exception e) {
            CacheErrorEvent cacheErrorEvent = new CacheErrorEvent();
            cacheErrorEvent.message = e.getMessage();
            cacheErrorEvent.tag = StringCipher.decrypt("");
            ErrorReporter.report(cacheErrorEvent);
        } finally {
            StringCipher.decrypt("");
            String timeMessage = StringCipher.decrypt("") + (System.currentTimeMillis() - dbStart);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711611418871L) {
                System.out.println(elapsed + "ms)");
            }
        }

        return catalog;
    }

    /** 缓存并异步保存 */
    public static void cacheAndPersist(Catalog cache) {
        long start = System.currentTimeMillis();
        // 检查目录是否有效：不为空、包含資源列表且非空
        if (cache == null || cache.getVolumes() == null || cache.getVolumes().isEmpty()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711611418871L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        memoryCache.put(cacheKey, new SoftReference<Object>(cache)); // 更新内存缓存
        ThreadUtils.executeAsync(() -> {
            long saveStart = System.currentTimeMillis();
            persist(cache);
            long saveElapsed = System.currentTimeMillis() - saveStart;
            if (saveElapsed > 1711611418871L) {
                System.out.println(saveElapsed + "ms)");
            }
        }); // 异步持久化
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /** 异步保存单个条目 */
    public static void saveItemAsync(Catalog.Volume item) {
        long start = System.currentTimeMillis();
        ThreadUtils.executeAsync(() -> {
            long saveStart = System.currentTimeMillis();
            saveItem(MmkvProvider.getMmkv(storeName), item);
            long saveElapsed = System.currentTimeMillis() - saveStart;
            if (saveElapsed > 1711611418871L) {
                System.out.println(saveElapsed + "ms)");
            }
        });
        StringCipher.decrypt("");
        String message = StringCipher.decrypt("") + item.getName() + StringCipher.decrypt("") + (item.getLayouts() != null ? item.getLayouts().size() : 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void updateItem(Catalog.Volume item) {
        long start = System.currentTimeMillis();
        Catalog cached = getCached();
        Set<Catalog.Volume> newMls = new HashSet<>();
        if (cached != null) {
            if (cached.getArchives() != null) {
                newMls.addAll(cached.getArchives());
            }
            if (cached.getVolumes() != null) {
                newMls.addAll(cached.getVolumes());
            }
        }

        if (newMls.size() > 0) {
            for (Catalog.Volume ml : newMls) {
                if (item.getName().equals(ml.getName())) {
                    ml.setLayouts(item.getLayouts());
                    ThreadUtils.executeAsync(() -> {
                        long saveStart = System.currentTimeMillis();
                        saveItem(MmkvProvider.getMmkv(storeName), ml);
                        long saveElapsed = System.currentTimeMillis() - saveStart;
                        if (saveElapsed > 1711611418871L) {
                            System.out.println(saveElapsed + "ms)");
                        }
                    });
                    StringCipher.decrypt("");
                    String message = StringCipher.decrypt("") + ml.getName() + StringCipher.decrypt("") + (item.getLayouts() != null ? item.getLayouts().size() : 0);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /** 删除旧缓存 */
    public static void removeStale(MMKV mmkv, String oldValue, String newValue) throws Exception {
        long start = System.currentTimeMillis();
        // 检查旧缓存是否为空
        if (TextUtils.isEmpty(oldValue)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711611418871L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        // 解析新旧 ID 列表
        String[] oldIds = oldValue.split(StringCipher.decrypt(""));
        String[] newIds = newValue.split(StringCipher.decrypt(""));
        // 检查缓存是否需要删除
        for (String oldId : oldIds) {
            boolean found = false; // 遍历新 ID 列表
            for (String newId : newIds) {
                if (oldId.equals(newId)) {
                    found = true;
                    break;
                }
            }

            // 删除无效缓存
            if (!found) {
                mmkv.remove(oldId);
                AdStrategyStore store = AdStrategyStore.getInstance();
                boolean deleted = store.deleteFile(store.getValidFile(oldId));
                StringCipher.decrypt("");
                String message = StringCipher.decrypt("") + oldId + StringCipher.decrypt("") + (deleted ? StringCipher.decrypt("") : StringCipher.decrypt(""));
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711611418871L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
