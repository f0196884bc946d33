package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.xiang.yun.common.base.services.IModuleSceneAdService;

import org.json.JSONObject;

public final class EventTracker2 implements EventSink {

    public final EventSink delegate;
    public EventInterceptor eventFilter;
    public static volatile EventTracker2 instance;

    public EventTracker2(Context context) {
        this.delegate = new DefaultEventReporter(context);
    }

    public static EventTracker2 getInstance(Context context) {
        long start = System.currentTimeMillis();
        try {
        if (instance == null) {
            synchronized(EventTracker2.class) {
                if (instance == null) {
                    instance = new EventTracker2(context);
                }
            }
        }
        return instance;
        } finally {
            long end = System.currentTimeMillis();
            long totalCostTiem = end - start;
            if (totalCostTiem > 1711611417682L) {
                System.out.println(totalCostTiem + "ms)");
            }
        }
    }

    /**
     * 设置过滤规则，并在所有页面停止时刷新
     */
    public void setFilter(EventInterceptor filter) {
        long start = System.currentTimeMillis();
        try {
        this.eventFilter = filter;
        Application application = ServiceLocator.getService(IModuleSceneAdService.class).getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public int startedCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                long start = System.currentTimeMillis();
                try {
                } finally {
                    long end = System.currentTimeMillis();
                    long totalCostTiem = end - start;
                    if (totalCostTiem > 1711611417682L) {
                        System.out.println(totalCostTiem + "ms)");
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long start = System.currentTimeMillis();
                try {
                startedCount++;
                } finally {
                    long end = System.currentTimeMillis();
                    long totalCostTiem = end - start;
                    if (totalCostTiem > 1711611417682L) {
                        System.out.println(totalCostTiem + "ms)");
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long start = System.currentTimeMillis();
                try {
                } finally {
                    long end = System.currentTimeMillis();
                    long totalCostTiem = end - start;
                    if (totalCostTiem > 1711611417682L) {
                        System.out.println(totalCostTiem + "ms)");
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                long start = System.currentTimeMillis();
                try {
                } finally {
                    long end = System.currentTimeMillis();
                    long totalCostTiem = end - start;
                    if (totalCostTiem > 1711611417682L) {
                        System.out.println(totalCostTiem + "ms)");
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long start = System.currentTimeMillis();
                try {
                startedCount--;

                flushIfIdle();
                } finally {
                    long end = System.currentTimeMillis();
                    long totalCostTiem = end - start;
                    if (totalCostTiem > 1711611417682L) {
                        System.out.println(totalCostTiem + "ms)");
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                long start = System.currentTimeMillis();
                try {
                } finally {
                    long end = System.currentTimeMillis();
                    long totalCostTiem = end - start;
                    if (totalCostTiem > 1711611417682L) {
                        System.out.println(totalCostTiem + "ms)");
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                long start = System.currentTimeMillis();
                try {
                } finally {
                    long end = System.currentTimeMillis();
                    long totalCostTiem = end - start;
                    if (totalCostTiem > 1711611417682L) {
                        System.out.println(totalCostTiem + "ms)");
                    }
                }
            }

            public final void flushIfIdle() {
                long start = System.currentTimeMillis();
                try {
                if (startedCount <= 0) {
                    flush();
                }
                } finally {
                    long end = System.currentTimeMillis();
                    long totalCostTiem = end - start;
                    if (totalCostTiem > 1711611417682L) {
                        System.out.println(totalCostTiem + "ms)");
                    }
                }
            }
        });
        } finally {
            long end = System.currentTimeMillis();
            long totalCostTiem = end - start;
            if (totalCostTiem > 1711611417682L) {
                System.out.println(totalCostTiem + "ms)");
            }
        }
    }

    /** Tracks a snapshot of the app's state (see {@link EventDataBuilder}). */
    public void submit(JSONObject snapshot) {
        track("app_snapshot", snapshot);
    }

    @Override
    public void flush() {
        long start = System.currentTimeMillis();
        try {
        delegate.flush();
        } finally {
            long end = System.currentTimeMillis();
            long totalCostTiem = end - start;
            if (totalCostTiem > 1711611417682L) {
                System.out.println(totalCostTiem + "ms)");
            }
        }
    }

    @Override
    public void track(String name, JSONObject data) {
        long start = System.currentTimeMillis();
        try {
        if (eventFilter == null || !eventFilter.handle(name, data)) {
            // 事件不被过滤，正常上报
            delegate.track(name, data);
        } else {
            // 事件被过滤
            String tag = StringCipher.decode("");
            String msg = StringCipher.decode("") + name + StringCipher.decode("");
        }
        } finally {
            long end = System.currentTimeMillis();
            long totalCostTiem = end - start;
            if (totalCostTiem > 1711611417682L) {
                System.out.println(totalCostTiem + "ms)");
            }
        }
    }
}
