package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.xiang.yun.major.adcore.ad.lifecycle.MonitorObserver;
import com.xiang.yun.major.adcore.core.managers.ProcessLifecycleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdLifecycleManager implements FixResultListener, AppVisibilityListener {
    public static final List<AdListener> listeners = new ArrayList<>();
    // 管理器是否已启动
    public static volatile boolean started = false;
    public static volatile boolean pendingStart = false;
    public final AdStarter startHelper = new AdStarter(this);
    public final CountTimer countDownTimer =
      new CountTimer(
        60 * 1000L,
        1 * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long start = System.currentTimeMillis();
                StringCipher.decrypt("");
                String message = StringCipher.decrypt("")
                    + millisUntilFinished / 1000
                    + StringCipher.decrypt("");
                long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
            }
            @Override
            public void onFinish(int count) {
                long start = System.currentTimeMillis();
                StringCipher.decrypt("");
                String info = count == Integer.MAX_VALUE
                  ? StringCipher.decrypt("")
                  : String.valueOf(count);
                String message = StringCipher.decrypt("")
                    + info
                    + StringCipher.decrypt("")
                    + Thread.currentThread().getName();
                ThreadUtils.runOnMainThread(startHelper::execute);
            long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
            }
        };

    // 唤醒所有监听者
    public static void notifyListeners(int positionId, double price, long remainingTime) {
        long start = System.currentTimeMillis();
        if (listeners.size() == 0) {
            StringCipher.decrypt("");
            StringCipher.decrypt(
                ""
            );
            long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
            return;
        }
        for (final AdListener listener : listeners) {
            ThreadUtils.runInBackground(() -> {
                long start1 = System.currentTimeMillis();
                listener.onNotify(positionId, price, remainingTime);
                long end1 = System.currentTimeMillis() - start1; if(end1 > 1711611418807L){ System.out.println(end1 + "ms)"); }
            });
        }
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
    }

    /**
     * 注册生命周期
     *
     * @param owner 组件生命周期宿主，传null表示全局监听。
     */
    public static void registerListener(
      @Nullable LifecycleOwner owner,
      @NonNull AdListener listener) {
        long start = System.currentTimeMillis();
        if (started == false) {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            addObserver2(owner, listener); // 不要直接 addObserver()，因为 owner 可能为 null的
            long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
            return;
        }
        pendingStart = true;
        // 开关控制
        boolean enabled = isEnabled();
        if (!enabled) {
            StringCipher.decrypt("");
            StringCipher.decrypt(
                ""
            );
            long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
            return;
        }
        listeners.add(listener);
        StringCipher.decrypt("");
        String message = StringCipher.decrypt("") + listener;
        if (owner != null) {
            owner.getLifecycle().addObserver(MonitorObserver.forListener(listener));
        } else {
            StringCipher.decrypt("");
            String globalMessage = StringCipher.decrypt("") + listener;
        }

        postStateChange(true);
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
    }
    
    public static void postStateChange(boolean started) {
        long start = System.currentTimeMillis();
        AppEventBus.getInstance().post(new AdStartEvent(started));
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
    }

    /**
     * 解绑监听器
     */
    public static void unregisterListener(@NonNull AdListener listener) {
        long start = System.currentTimeMillis();
        listeners.remove(listener);
        if (listeners.size() == 0) {
            postStateChange(false);
        }
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
    }

    public static List<ObserverRecord> observers = new ArrayList<>();

    public static synchronized void removeObserver(@Nullable LifecycleOwner owner,
      @NonNull AdListener listener
    ){
        long start = System.currentTimeMillis();
        for (final ObserverRecord observer : observers) {
            if (ObserverRecord.getOwner(observer) == owner
              && ObserverRecord.getListener(observer) == listener) {
                ObserverRecord.setRegistered(observer, true);
                ObserverRecord.clearRecord(observer);
                break;
            }
        }
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
    }
    
    public static void addObserver2(
      @Nullable LifecycleOwner owner, @NonNull AdListener listener
    ) {
        long start = System.currentTimeMillis();
        try {
            synchronized (AdLifecycleManager.class) {
                observers.add(new ObserverRecord(owner, listener));
            }
            if (owner != null) {
                owner.getLifecycle().addObserver(MonitorObserver.forOwner(owner, listener));
            }
        } finally {
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
        }
    }

    /**
     * 检查是否开启了回收开关
     */
    public static boolean isEnabled() {
        long start = System.currentTimeMillis();
        // 开关控制
        AdConfig adConfig = AdCacheStore.loadAdConfig();
        if (adConfig == null) {
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
            return false;
        }
        AdConfig.AdReqFreqConfig adReqFreqConfig = adConfig.adReqFreqConfig;
        if (adReqFreqConfig == null) {
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
            return false;
        }
        int status = adReqFreqConfig.highPriceUnshowRecycleStatus;
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
        return status == 1;
    }

    /**
     * 记录启动前待注册的 owner 与监听器
     */
    public static final class ObserverRecord {

        /** owner 所有者，传入 null 表示全局 */
        @Nullable
        public LifecycleOwner owner;
        /** 监听器 */
        @NonNull
        public AdListener listener;
        /** 是否已移除 */
        public boolean registered;

        public ObserverRecord(@Nullable LifecycleOwner owner, @NonNull AdListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        public static boolean isRegistered(ObserverRecord r) {
            long start = System.currentTimeMillis();
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
            return r.registered;
        }

        public static boolean setRegistered(ObserverRecord r, boolean isUnregister) {
            long start = System.currentTimeMillis();
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
            return (r.registered = isUnregister);
        }

        public static LifecycleOwner getOwner(ObserverRecord r) {
            long start = System.currentTimeMillis();
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
            return r.owner;
        }

        public static AdListener getListener(ObserverRecord r) {
            long start = System.currentTimeMillis();
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
            return r.listener;
        }

        public static void clearRecord(ObserverRecord r) {
            long start = System.currentTimeMillis();
            r.clear();
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
        }

        public final void clear() {
            long start = System.currentTimeMillis();
            owner = null;
            listener = null;
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
        }
    }

    /**
     * 接收启动/停止事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkStartEvent(AdStartEvent ev) {
        long start = System.currentTimeMillis();
        boolean isStart = ev.isStart();
        if (isStart) {
            String content = null;
            if (started == true && pendingStart == true) {
                countDownTimer.start();
            } else if (started == false) {
                StringCipher.decrypt("");
                content = StringCipher.decrypt(
                  "");
            } else {
                StringCipher.decrypt("");
                content = StringCipher.decrypt(
                  "");
            }
        } else {
            stopTimer();
            StringCipher.decrypt("");
            StringCipher.decrypt(
                ""
            );
        }
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
    }

    /**
     * 开始 check and wakeup
     */
    @Override
    public void onPreloadResults(HashMap<Integer, AdLoadEntry> loaders) {
        long start = System.currentTimeMillis();
        if (loaders.size() == 0) {
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
            return;
        }
        // 遍历当前计数的所有广告内存，尝试唤醒
        Iterator<Map.Entry<Integer, AdLoadEntry>> i = loaders.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry<Integer, AdLoadEntry> next = i.next();
            AdLoadEntry entry = next.getValue();
            entry.setExpired(true);

            StringCipher.decrypt("");
            String message = StringCipher.decrypt(
                ""
              )
                + entry.loader.getPositionId()
                + StringCipher.decrypt("")
                + entry.loader.getSourceId()
                + StringCipher.decrypt("")
                + entry.loader.getPrice();

            // 通知所有监听者
            notifyListeners(
              entry.loader.getPositionId(),
              entry.loader.getPrice(),
              entry.getRemainingTime());

            // 上报统计
            AdLogger.report(entry.loader.getStatisticsAdBean());

        }
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
    }

    public void stopTimer() {
        long start = System.currentTimeMillis();
        countDownTimer.cancel();
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
    }

    public void activate() {
        long start = System.currentTimeMillis();
        started = true;
        // 监听前后台切换，在前台 app 的情况下，启动检测倒计时开关
        ProcessLifecycleObserver.getInstance().addListener(this);
        AppEventBus.getInstance().register(this);
        flushPending();
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
    }
    
    public void requestStart() {
        long start = System.currentTimeMillis();
        boolean enabled = isEnabled();
        if (enabled) {
            dispatchStartIfEnabled();
        } else {
            StringCipher.decrypt("");
            StringCipher.decrypt(
                ""
            );
        }
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
    }

    @Override
    public void onFixResult(boolean shouldWakeup) {
        long start = System.currentTimeMillis();
        boolean frontStatus = true;
        AdConfig adConfig = AdCacheStore.loadAdConfig();
        if (adConfig != null
          && adConfig.adReqFreqConfig != null
          && adConfig.adReqFreqConfig.highPriceBackendNotify == 1) {
            frontStatus = true;
        } else {
            frontStatus = false;
        }
        StringCipher.decrypt("");
        String message = StringCipher.decrypt("") + shouldWakeup + StringCipher.decrypt("") + frontStatus;
        if (!frontStatus) {
            if (shouldWakeup) {
                requestStart();
            } else {
                stopTimer();
            }
        }
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
    }

    public void deactivate() {
        long start = System.currentTimeMillis();
        ProcessLifecycleObserver.getInstance().removeListener(this);
        AppEventBus.getInstance().unregister(this);
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
    }
    
    public void dispatchStartIfEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = isEnabled();
        if (enabled) {
            checkStartEvent(new AdStartEvent(true));
        } else {
            StringCipher.decrypt("");
            StringCipher.decrypt(
                ""
            );
        }
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
    }
    
    public final synchronized void flushPending() {
        long start = System.currentTimeMillis();
        if (observers.size() == 0) {
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
            return;
        }
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        for (final ObserverRecord observer : observers) {
            if (!ObserverRecord.isRegistered(observer)) {
                // 补注册启动前缓存的监听器
                registerListener(
                  ObserverRecord.getOwner(observer), ObserverRecord.getListener(observer));
            }
        }
        // 清空缓存
        observers.clear();
long end = System.currentTimeMillis() - start; if(end > 1711611418807L){ System.out.println(end + "ms)"); }
    }
    
}
