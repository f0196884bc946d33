/*
 * Singleton that tracks daily steps: it starts the step counter helper, corrects counts against a
 * base value fetched through StepRecorder, posts each count on EventDispatcher and forwards counts
 * to the recorder at most once per interval. restartStepCounting may pause reporting while a new
 * base is requested, and onBaseStepUpdated stores that base and resumes. Listener callbacks share
 * baseStepNum, reportPaused and lastReportTime with these methods.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.youbale.stepcounter.StepCounterHelper;
import com.youbale.stepcounter.bean.StepEvent;
import com.youbale.stepcounter.utils.StepUtils;

/**
 * 计步管理，用于监听每日运动步数
 */
public class StepManager implements StepListener {

    /**
     * Monitor guarding the first creation of the shared instance.
     */
    public static final Object lock = new Object();

    // 步数记录器
    private StepRecorder stepRecorder;
    // 缓存 Context
    private Context appContext;
    // 实例
    public static StepManager instance;

    /**
     * Compared against differences of StepEvent.getCurrentTime values.
     */
    private final long minReportInterval = 2000;  // 2秒内不重复上报

    private long lastReportTime = 0;

    private boolean reportPaused = false;


    private int baseStepNum = 0;  // 步数基数


    /**
     * A null context leaves both appContext and stepRecorder null, so the step listener is never
     * started.
     */
    public StepManager(Context context) {

        if (context != null) {
            appContext = context.getApplicationContext();
            stepRecorder = new StepRecorder(appContext, this);
        }

    }

    /**
     * 获取单例
     */
    public static StepManager getInstance(Context mContext) {
        // Only the first call's context is used; later calls get the same instance whatever
        // context they pass.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StepManager(mContext);
                }
            }
        }
        return instance;
    }

    public void restartStepCounting() {
        if (appContext != null) {
            // stepRecorder is non-null here because the constructor sets it together with
            // appContext.
            if (ActivityPrefs.isAltEnabled(appContext) || ActivityPrefs.consumeFirstRun(appContext)) {

                // 重置标记
                if (ActivityPrefs.isAltEnabled(appContext)) {
                    ActivityPrefs.setAltEnabled(appContext, false);
                }


                // Step events are dropped until onBaseStepUpdated clears this flag.
                reportPaused = true; // 暂停上报
                // 请求重新初始化基数，结果通过 onBaseStepUpdated 回调
                stepRecorder.requestBaseStep();
            }
            // 开始计步
            startStepListener();
        }
    }

    @Override
    public void onBaseStepUpdated(int baseStepNum) {
        this.baseStepNum = baseStepNum; // 更新基数
        reportPaused = false; // 恢复上报
        startStepListener(); // 重新开始计步
    }

    @Override
    public void resumeStepCounting() {
        reportPaused = false;
        if (stepRecorder != null && appContext != null) {

            StepUtils stepUtils = new StepUtils(appContext);
            stepRecorder.updateSteps(stepUtils.getTotalStepNum());
        }
        startStepListener();
    }

    public void startStepListener() {
        if (appContext != null) {
            // Passes a new listener object on every call.
            StepCounterHelper.startStepCount(appContext, new StepCounterHelper.OnStepCounterListener() {
                // 计步初始化完成时回调
                @Override
                public void onInit(boolean isStarted) {
                    WebCacheCleaner.setEnabled(true, isStarted);
                }

                @Override
                public void onStepChange(StepEvent stepEvent) {

                    // Events arriving while a base request is pending are ignored entirely.
                    if (!reportPaused && (appContext != null)) {
                        // 检查是否需要重置步数
                        if (stepEvent.getTodayStepNum() < baseStepNum) {
                            // A count below the base, e.g. 120 with base 500, is saved and
                            // reported as 500, then the base drops to 0 so the correction applies
                            // once.
                            StepCounterHelper.saveStepNum(baseStepNum, appContext);
                            stepEvent.setTodayStepNum(baseStepNum); // 重置当前步数为基数
                            EventDispatcher.getInstance().post(stepEvent);
                            baseStepNum = 0; // 重置基数

                        }

                        // 通知步数更新
                        EventDispatcher.getInstance().post(new IntHolder(stepEvent.getTodayStepNum()));
                        Intent intentStepBackgroundDisplay = new Intent();
                        intentStepBackgroundDisplay.putExtra(StringDecryptor.decrypt("YiwyBuPBSYrgGGF6xNhSRA=="), stepEvent.getTodayStepNum());

                        // Forwarding to the recorder happens only when both ActivityPrefs flags
                        // are off.
                        if (!ActivityPrefs.isEnabled(appContext) && !ActivityPrefs.isModeEnabled(appContext)) {

                            // 检查是否达到上报间隔
                            if (stepEvent.getCurrentTime() - lastReportTime >= minReportInterval) {

                                // Throttling by event time: with lastReportTime 10000, an event at
                                // 11500 is skipped and one at 12000 is forwarded and becomes the
                                // new mark.
                                lastReportTime = stepEvent.getCurrentTime();
                                if (stepRecorder != null) {
                                    stepRecorder.updateSteps(stepEvent.getTodayStepNum());
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
