package com.test.rommatch.util;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.StringCipher;

public final class Utils {

    public static final String tag = StringCipher.decrypt("");
    public static final ActivityTracker lifecycleCallbacks = new ActivityTracker();
    public static final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @SuppressLint("StaticFieldLeak")
    public static Application application;

    /**
     * Initialize utils.
     *
     * @param app application
     */
    public static void setApp(final Application app) {
        if (application == null) {
            if (app == null) {
                application = getAppByReflection();
            } else {
                application = app;
            }
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } else if (app != null && app.getClass() != application.getClass()) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks.activities.clear();
            application = app;
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * Return the context of application.
     *
     * @return the context of application
     */
    public static Application getApp() {
        if (application != null) return application;
        Application app = getAppByReflection();
        setApp(app);
        return app;
    }

    public static void initAnimatorScale() {
        fixAnimatorScale();
    }

    public static void fixAnimatorScale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ValueAnimator.areAnimatorsEnabled()) {
            return;
        }
        try {
            Field mDurationScaleField = ValueAnimator.class.getDeclaredField(StringCipher.decrypt(""));
            mDurationScaleField.setAccessible(true);
            float mDurationScale = (float) mDurationScaleField.get(null);
            if (mDurationScale == 0.0f) {
                mDurationScaleField.set(null, 1.0f);
                StringCipher.decrypt("");
                StringCipher.decrypt("");
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static Application getAppByReflection() {
        try {
            @SuppressLint("PrivateApi") Class<?> activityThread = Class.forName(StringCipher.decrypt(""));
            Object at = activityThread.getMethod(StringCipher.decrypt("")).invoke(null);
            Object app = activityThread.getMethod(StringCipher.decrypt("")).invoke(at);
            if (app != null) {
                return (Application) app;
            }
            throw new NullPointerException(StringCipher.decrypt(""));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        throw new NullPointerException(StringCipher.decrypt(""));
    }

    ///////////////////////////////////////////////////////////////////////////
    // Runnable methods
    ///////////////////////////////////////////////////////////////////////////

    public static void postDelayed(final Runnable runnable, final long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public interface ActivityDestroyListener {
        void onActivityDestroyed(final Activity activity);
    }

    public interface VisibilityListener {
        void onBackground();

        void onForeground();
    }

    public static class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        public final LinkedList<Activity> activities = new LinkedList<>();
        public final Map<Object, VisibilityListener> listeners = new HashMap<>();
        public final Map<Activity, Set<ActivityDestroyListener>> destroyListeners = new HashMap<>();
        public int startedCount = 0;
        public int configChangingCount = 0;
        public boolean inBackground = false;

        /**
         * Saves the current soft input mode and hides the soft input, or restores the saved mode shortly after.
         *
         * @param activity the activity
         * @param shown    true to save the mode and hide the soft input, false to restore the saved mode
         */
        public final void adjustSoftInputMode(final Activity activity, boolean shown) {
            if (shown) {
                int softInputMode = activity.getWindow().getAttributes().softInputMode;
                activity.getWindow().getDecorView().setTag(-123, softInputMode);
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            } else {
                Object tag = activity.getWindow().getDecorView().getTag(-123);
                if (!(tag instanceof Integer)) return;
                final int softInputMode = (Integer) tag;
                Utils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.getWindow().setSoftInputMode(softInputMode);
                    }
                }, 100);
            }
        }

        public final void trackActivity(final Activity activity) {
            if (StringCipher.decrypt("").equals(activity.getClass().getName())) return;
            if (activities.contains(activity)) {
                if (!activities.getLast().equals(activity)) {
                    activities.remove(activity);
                    activities.addLast(activity);
                }
            } else {
                activities.addLast(activity);
            }
        }

        public final void notifyVisibility(final boolean foreground) {
            if (listeners.isEmpty()) return;
            for (VisibilityListener listener : listeners.values()) {
                if (listener == null) return;
                if (foreground) {
                    listener.onForeground();
                } else {
                    listener.onBackground();
                }
            }
        }

        public final void notifyActivityDestroyed(Activity activity) {
            Iterator<Map.Entry<Activity, Set<ActivityDestroyListener>>> it = destroyListeners.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Activity, Set<ActivityDestroyListener>> entry = it.next();
                if (entry.getKey() == activity) {
                    Set<ActivityDestroyListener> listeners = entry.getValue();
                    for (ActivityDestroyListener listener : listeners) {
                        listener.onActivityDestroyed(activity);
                    }
                    it.remove();
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Utils.initAnimatorScale();
            trackActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (!inBackground) {
                trackActivity(activity);
            }
            if (configChangingCount < 0) {
                ++configChangingCount;
            } else {
                ++startedCount;
            }
        }

        @Override
        public void onActivityResumed(final Activity activity) {
            trackActivity(activity);
            if (inBackground) {
                inBackground = false;
                notifyVisibility(true);
            }
            adjustSoftInputMode(activity, false);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity.isChangingConfigurations()) {
                --configChangingCount;
            } else {
                --startedCount;
                if (startedCount <= 0) {
                    inBackground = true;
                    notifyVisibility(false);
                }
            }
            adjustSoftInputMode(activity, true);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
            notifyActivityDestroyed(activity);
            clearInputMethodLeak(activity.getWindow());
        }
    }

    public static void initApp(Context context) {
        if (context == null) setApp(getAppByReflection());
        else setApp((Application) context.getApplicationContext());
    }

    public static final class FileProvider4UtilCode extends FileProvider {
        @Override
        public boolean onCreate() {
            initApp(getContext());
            return true;
        }
    }

    static public void clearInputMethodLeak(Window window) {
        InputMethodManager imm = (InputMethodManager) com.test.rommatch.util.Utils.getApp().getSystemService(unnamed.StringCipher.decrypt(""));
        if (imm == null) return;
        String[] viewArray = new String[]{unnamed.StringCipher.decrypt(""), unnamed.StringCipher.decrypt(""), unnamed.StringCipher.decrypt(""), unnamed.StringCipher.decrypt("")};
        for (String name : viewArray) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                if (field != null) {
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    Object obj_get = field.get(imm);
                    if (obj_get != null && obj_get instanceof View) {
                        if (((View) obj_get).getRootView() == window.getDecorView().getRootView()) {
                            field.set(imm, null); // set null to break the link
                        }
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

}
