package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.component.beans.JindouFloatConfig;
import com.xiang.yun.component.beans.VideoAdTransitionBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.lang.ref.WeakReference;

public class RewardAdManager {
    public static volatile RewardAdManager instance;
    public XYAdHandler adHandler;
    public XYAdRequest adRequest;
    public WatchAdDialog adLoader;
    public Dismissible dismissListener;
    public boolean adPending = false;
    public long lastShowTime;

    public final WeakActivityTask showTask = new WeakActivityTask() {
        @Override
        public void run() {
            if (adHandler != null && activityRef.get() != null) {
                adHandler.show(activityRef.get());
            }
        }
    };

    public Runnable dismissRunnable = () -> dismissAll();

    private void dismissAll() {
        if (adLoader != null) {
            adLoader.dismiss();
            adLoader = null;
        }
        if (dismissListener != null) {
            dismissListener.dismiss();
            dismissListener = null;
        }
        if (adHandler != null) {
            adHandler.destroy();
        }
    }

    public static RewardAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardAdManager.class) {
                if (instance == null) {
                    instance = new RewardAdManager();
                }
            }
        }
        return instance;
    }

    public void showRewardAd(Context context, VideoAdTransitionBean bean, Dismissible listener) {
        // 2 秒内重复调用直接忽略
        if (System.currentTimeMillis() - lastShowTime < 2000) return;
        lastShowTime = System.currentTimeMillis();
        adPending = false;
        dismissListener = listener;

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            adLoader = new WatchAdDialog(context);

            if (!TextUtils.isEmpty(bean.getAdId())) {
                loadAd(activity, bean.getAdRequest());
            } else {
                ThreadUtils.postDelayed(dismissRunnable,2000);
            }

            String channel = StringCipher.decrypt("");
            if (TextUtils.equals(channel, StringCipher.decrypt(""))) {
                if (TextUtils.isEmpty("")) {
                    bean.setTips(StringCipher.decrypt(""));
                }
                adLoader.showAd(bean);
            } else if (TextUtils.equals(channel, StringCipher.decrypt(""))) {
                if (TextUtils.isEmpty("")) {
                    bean.setTips(StringCipher.decrypt(""));
                }
                adLoader.showAd(bean);
            } else if (!TextUtils.isEmpty(bean.getAdId())) {
                adPending = true;
            } else {
                ThreadUtils.postDelayed(dismissRunnable,0);
            }
        } else {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
            ThreadUtils.postDelayed(dismissRunnable,0);
        }
    }

    public final void loadAd(Activity activity, XYAdRequest request) {
        this.adRequest = request;
        adHandler = new XYAdHandler(activity, request);
        adHandler.setAdListener(new AdLoadListener() {
            @Override public void onAdFailed(String reason) {
                ToastFactory.create(activity,
                        StringCipher.decrypt(""), Toast.LENGTH_SHORT).show();
                dismissRunnable.run();
            }

            @Override public void onAdClosed() {
                dismissRunnable.run();
            }

            @Override public void onAdLoaded() {
                if (adPending) {
                    showTask.runWith(activity);
                } else {
                    long delay = 2000 - (System.currentTimeMillis() - lastShowTime);
                    ThreadUtils.postDelayed(() -> showTask.runWith(activity), delay);
                }
            }

            @Override public void onRewardFinish() {
                loadFloatConfig();
            }
        });
        adHandler.load();
    }

    public final void loadFloatConfig() {
        JindouConfigManager.getInstance().fetchConfig(new ResultCallback<JindouFloatConfig>() {
            @Override public void onSuccess(JindouFloatConfig data) {
                onFloatConfig(data);
            }

            @Override public void onError(String msg) {
                String message = StringCipher.decrypt("") + msg;
            }

            public void onFloatConfig(JindouFloatConfig config) {
            }
        });
    }

    public interface Dismissible {
        void dismiss();
    }

    public abstract static class WeakActivityTask implements Runnable {
        public WeakReference<Activity> activityRef;

        public void runWith(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            run();
        }
    }
}
