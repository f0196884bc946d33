package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.zenbedex.mobrisk.TDRisk;
import cn.zenbedex.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class ThreadDelay {
    public static final String tag = StringDecryptor.decrypt("");
    public static long startTime = SystemClock.elapsedRealtime();

    public static final List<BlackBoxCallback> callbacks = new CopyOnWriteArrayList<>();

    public static final AtomicBoolean resultDelivered = new AtomicBoolean(false);
    public static final AtomicBoolean initDone = new AtomicBoolean(false);

    public static Pair<String, Integer> bootResult;
    public static Pair<String, Integer> cachedResult;

    public static void deliverResult(final String binBox, final int type,final long startTime3) {
        long startMill = System.currentTimeMillis();

        ThreadUtils.execute(() -> {
            long startMill2 = System.currentTimeMillis();
            if (!TextUtils.isEmpty(binBox)) {
                if (callbacks.size() > 0) {
                    if (!resultDelivered.get()) {
                        resultDelivered.set(true);
                        blackBoxToken = binBox;

                        for (final BlackBoxCallback callback : callbacks) {
                            callback.onBlackBoxReady(binBox);
                        }

                        String deliveredMessage = StringDecryptor.decrypt("") + binBox + StringDecryptor.decrypt("") + type;

                        callbacks.clear();

                        EventTracker.trackCombined(!TextUtils.isEmpty(binBox), -1, SystemClock.elapsedRealtime() - startTime3);
                    }
                }
            }

            if (!initDone.get()) {
                initDone.set(true);
                EventTracker.trackTimed(false, SystemClock.elapsedRealtime() - startTime3, type);
            }
            elapsed2(startMill2);
        });

        elapsed2(startMill);
    }

    public static String blackBoxToken; // 存储黑盒token
    public static void requestBlackBox(BlackBoxCallback callback) {
        long startMill = System.currentTimeMillis();

        String mkv = tag + callback;
        resultDelivered.set(false);

        if (callback == null) {
            resultDelivered.set(true);

            elapsed2(startMill);
            return;
        }

        String binBox = getBlackBox();

        if (TextUtils.isEmpty(binBox)) {
            long lastDate = MmkvSettings.getTimestamp();
            if (System.currentTimeMillis() - lastDate < 7 * 24 * 3600 * 1000L) {
                binBox = MmkvSettings.getValue();
                String storedMessage = StringDecryptor.decrypt("") + binBox;
            } else {
                StringDecryptor.decrypt("");
            }
        }

        final long delay = MmkvSettings.getCounter();
        mkv = tag + delay;

        if (TextUtils.isEmpty(binBox) && delay != 0) {
            callbacks.add(callback);

            ThreadUtils.executeDelayed(() -> {
                long startMill2 = System.currentTimeMillis();

                if (!resultDelivered.get() && callbacks.size() >= 1) {
                    ThreadUtils.execute(() -> {
                        long startMill3 = System.currentTimeMillis();

                        resultDelivered.set(true);
                        String newBlackBox = getBlackBox();

                        blackBoxToken = newBlackBox; // 保存到成员变量

                        for (final BlackBoxCallback cb : callbacks) {
                            cb.onBlackBoxReady(newBlackBox);
                        }

                        String delayedMessage = StringDecryptor.decrypt("") + newBlackBox + StringDecryptor.decrypt("") + callbacks.size();

                        callbacks.clear();

                        EventTracker.trackCombined(!TextUtils.isEmpty(newBlackBox), -1, SystemClock.elapsedRealtime() - startTime);
                        elapsed2(startMill3);
                    });

                    elapsed2(startMill2);
                    return;
                }

                elapsed2(startMill2);
            }, delay);
            elapsed2(startMill);
            return;
        }

        resultDelivered.set(true);
        blackBoxToken = binBox; // 保存到成员变量
        callback.onBlackBoxReady( binBox);
        EventTracker.trackCombined(!TextUtils.isEmpty( binBox), -1, SystemClock.elapsedRealtime() - startTime);

        String readyMessage = StringDecryptor.decrypt("") + binBox;

        elapsed2(startMill);
    }


    public static void init(final Context context) {
        long startMill = System.currentTimeMillis();

        StringDecryptor.decrypt("");
        startTime = SystemClock.elapsedRealtime();
        final TDRisk.Builder builder = new TDRisk.Builder()
                .partnerCode(StringDecryptor.decrypt(""))
                .appKey(StringDecryptor.decrypt(""))
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()
                .disableSensor();

        ThreadUtils.executeAsync(() -> {
            long startMill2 = System.currentTimeMillis();
            try {
                final TDRisk.Builder InitBuilder = builder;
                TDRisk.initWithOptions(context, InitBuilder);
            } catch (Exception ee) { if (AppBootstrap.isDebugBuild()) { ToastUtils.showLong(StringDecryptor.decrypt("")); } StringDecryptor.decrypt(""); ee.printStackTrace(); }

            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(String binBox) {
                    long startMill3 = System.currentTimeMillis();

                    StringDecryptor.decrypt("");
                    final long duration = SystemClock.elapsedRealtime() - startTime;
                    String eventMessage = StringDecryptor.decrypt("") + duration + StringDecryptor.decrypt("") + binBox;

                    cachedResult = new Pair<>(binBox, 0);


                    dispatchResult(binBox, 0, startTime);


                    if (!TextUtils.isEmpty(binBox)) {
                        MmkvSettings.saveValue(binBox);
                    }

                    BlackBoxReporter reporter = new BlackBoxReporter(context);
                    reporter.report(binBox, null, null);

                    elapsed2(startMill3);
                }
            });

            try {
                final String token = TDRisk.getBlackBox();
                final long duration = SystemClock.elapsedRealtime() - startTime;
                String syncMessage = StringDecryptor.decrypt("") + duration + StringDecryptor.decrypt("") + token;
                bootResult = new Pair<>(token, 1);
                deliverResult( token, 1, startTime);
            } catch (Exception e) {
                e.printStackTrace();
            }


            elapsed2(startMill2);
        });

        StringDecryptor.decrypt("");

        elapsed2(startMill);
    }

    public interface BlackBoxCallback {
        void onBlackBoxReady(String binBox);
    }

    public static String getBlackBox() {
        long startMill = System.currentTimeMillis();
        if (cachedResult != null) {
            EventTracker.trackCombined( true, cachedResult.second, SystemClock.elapsedRealtime() - startTime);
            final String result = cachedResult.first;

            elapsed2(startMill);
            return result;

        }

        if (bootResult != null) {
            EventTracker.trackCombined(true, bootResult.second, SystemClock.elapsedRealtime() - startTime);
            final String result = bootResult.first;

            elapsed2(startMill);
            return result;

        }

        elapsed2(startMill);
        return "";
    }

    public static void dispatchResult(String token, int type, long startTime) {
        long startMill = System.currentTimeMillis();
        deliverResult(token, type, startTime);

        elapsed2(startMill);
    }

    public static void saveTimestamp(long timestamp) {
        long startMill = System.currentTimeMillis();
        String timestampMessage = StringDecryptor.decrypt("") + timestamp;
        final long counter = timestamp;
        MmkvSettings.setCounter(counter);

        elapsed2(startMill);
    }

    // Prints the elapsed time once it passes the threshold
    private static void elapsed2(long startMill) {
        long elapsed = System.currentTimeMillis() - startMill;
        if (elapsed > 1711611418955L) {
            System.out.println(elapsed + "");
        }
    }
}
