package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloadManager {

    public static volatile AdPreloadManager instance;
    public static final String logTag = StringDecoder.decode("");

    public ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    public ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();

    public volatile Set<XYAdRequest> activeRequests = new HashSet<>();
    private static final int maxActiveRequests = 5;

    public ReadWriteLock lock = new ReentrantReadWriteLock();

    public Queue<XYAdRequest> waitingQueue = new LinkedBlockingQueue<>();

    public static long expireMillis = TimeUnit.MINUTES.toMillis(45);

    public volatile long lastCheckTime = 0;

    public static AdPreloadManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    instance = new AdPreloadManager();
                }
            }
        }
        AdPreloadManager manager = instance;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711611418805L) {
            System.out.println(costTime + "");
        }
        return manager;
    }

    /**
     * 请求加载广告
     *
     * @param request     广告请求
     */
    public void requestLoad(Activity context, XYAdRequest request) {
        long startTime = System.currentTimeMillis();
        loadAd(context, request, false);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711611418805L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * 加载广告的逻辑
     *
     * @param context      上下文
     * @param request      广告请求
     * @param showDirectly 是否直接展示
     */
    public void loadAd(final Activity context, final XYAdRequest request, final boolean showDirectly) {
        long startTime = System.currentTimeMillis();
        if (context == null || context.getApplicationContext() == null) {
            StringDecoder.decode("");
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1711611418805L) {
                System.out.println(costTime + "");
            }
            return;
        }

        final String key = request.getPosition();

        if (loaders.get(key) != null && !isExpired(key)) {
            String message = StringDecoder.decode("") + key;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1711611418805L) {
                System.out.println(costTime + "");
            }
            return;
        }

        if (containsRequest(request)) {
            String message = StringDecoder.decode("") + key;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1711611418805L) {
                System.out.println(costTime + "");
            }
            return;
        }

        if (activeRequests.size() >= maxActiveRequests) {
            enqueue(request);
            String message = StringDecoder.decode("") + key;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1711611418805L) {
                System.out.println(costTime + "");
            }
            return;
        }

        String message = StringDecoder.decode("") + key;

        final NativeAdData xyAdView = new NativeAdData();
        xyAdView.setVisible(true);
        xyAdView.setClickable(showDirectly);

        // 创建处理广告加载的 handler
        final XYAdHandler handler = new XYAdHandler(context, request, xyAdView);
        // 设置广告加载回调
        handler.setAdListener(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                long callbackStart = System.currentTimeMillis();
                AdLoader loader = handler.getAdLoader();
                if (loader != null) {
                    timedGetLoaders(AdPreloadManager.this).put(key, loader.getReadyLoader());
                    timedGetLoadTimes(AdPreloadManager.this).put(key, System.currentTimeMillis());
                    StringDecoder.decode("");
                    String loadedMessage = StringDecoder.decode("") + key;
                    timedRemoveActive(AdPreloadManager.this, key);
                    timedLoadNext(AdPreloadManager.this);
                    timedReloadExpired(AdPreloadManager.this);
                }
                long callbackCost = System.currentTimeMillis() - callbackStart;
                if (callbackCost > 1711611418805L) {
                    System.out.println(callbackCost + "");
                }
            }

            @Override
            public void onAdFailed(String reason) {
                long callbackStart = System.currentTimeMillis();
                timedRemoveActive(AdPreloadManager.this, key);
                timedLoadNext(AdPreloadManager.this);
                StringDecoder.decode("");
                String failedMessage = StringDecoder.decode("") + key;
                timedReloadExpired(AdPreloadManager.this);
                long callbackCost = System.currentTimeMillis() - callbackStart;
                if (callbackCost > 1711611418805L) {
                    System.out.println(callbackCost + "");
                }
            }
        });

        addActiveRequest(request);
        handler.load();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711611418805L) {
            System.out.println(costTime + "");
        }
    }

    public final boolean containsRequest(XYAdRequest request) {
        long startTime = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            for (XYAdRequest req : activeRequests) {
                if (req.getPosition().equals(request.getPosition())) {
                    return true;
                }
            }
        } finally {
            lock.readLock().unlock();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1711611418805L) {
                System.out.println(costTime + "");
            }
        }
        return false;
    }

    public final void addActiveRequest(XYAdRequest request) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            activeRequests.add(request);
        } finally {
            lock.writeLock().unlock();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1711611418805L) {
                System.out.println(costTime + "");
            }
        }
    }

    public final void removeActiveByKey(String key) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            List<XYAdRequest> toRemove = new ArrayList<>();
            for (XYAdRequest req : activeRequests) {
                if (req.getPosition().equals(key)) {
                    toRemove.add(req);
                }
            }
            activeRequests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1711611418805L) {
                System.out.println(costTime + "");
            }
        }
    }

    public final void enqueue(XYAdRequest request) {
        long startTime = System.currentTimeMillis();
        waitingQueue.add(request);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711611418805L) {
            System.out.println(costTime + "");
        }
    }

    public final void loadNextQueued() {
        long startTime = System.currentTimeMillis();
        Activity currentActivity = AppBootstrap.getCurrentActivity();
        if (currentActivity != null) {
            XYAdRequest request = waitingQueue.poll();
            if (request != null && !TextUtils.isEmpty(request.getPosition())) {
                requestLoad(currentActivity, request);
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711611418805L) {
            System.out.println(costTime + "");
        }
    }

    public final boolean isExpired(String key) {
        long startTime = System.currentTimeMillis();
        Long loadTime = loadTimes.get(key);
        boolean expired = loadTime == null || System.currentTimeMillis() - loadTime >= expireMillis;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711611418805L) {
            System.out.println(costTime + "");
        }
        return expired;
    }

    /**
     * 设置过期时间（分钟）
     */
    public void setExpireMinutes(int minutes) {
        long startTime = System.currentTimeMillis();
        expireMillis = TimeUnit.MINUTES.toMillis(minutes);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711611418805L) {
            System.out.println(costTime + "");
        }
    }

    public final void reloadExpired() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now - lastCheckTime >= expireMillis && activeRequests.size() == 0 && waitingQueue.size() == 0) {
            StringDecoder.decode("");
            lastCheckTime = now;

            Set<String> keys = loaders.keySet();
            for (String key : keys) {
                if (loaders.get(key) != null && !isExpired(key)) {
                    continue;
                }
                Activity currentActivity = AppBootstrap.getCurrentActivity();
                if (currentActivity != null) {
                    AdLoader loader = loaders.get(key);
                    if (loader != null) {
                        requestLoad(currentActivity, loader.getAdRequest());
                    }
                }
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711611418805L) {
            System.out.println(costTime + "");
        }
    }

    public static ConcurrentMap timedGetLoaders(AdPreloadManager manager) {
        long startTime = System.currentTimeMillis();
        ConcurrentMap<String, AdLoader> loaders = manager.loaders;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711611418805L) {
            System.out.println(costTime + "");
        }
        return loaders;
    }

    public static void timedReloadExpired(AdPreloadManager manager) {
        long startTime = System.currentTimeMillis();
        manager.reloadExpired();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711611418805L) {
            System.out.println(costTime + "");
        }
    }

    public static void timedLoadNext(AdPreloadManager manager) {
        long startTime = System.currentTimeMillis();
        manager.loadNextQueued();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711611418805L) {
            System.out.println(costTime + "");
        }
    }

    public static ConcurrentMap timedGetLoadTimes(AdPreloadManager manager) {
        long startTime = System.currentTimeMillis();
        ConcurrentMap loadTimes = manager.loadTimes;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711611418805L) {
            System.out.println(costTime + "");
        }
        return loadTimes;
    }

    public static void timedRemoveActive(AdPreloadManager manager, String key) {
        long startTime = System.currentTimeMillis();
        manager.removeActiveByKey(key);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711611418805L) {
            System.out.println(costTime + "");
        }
    }
}
