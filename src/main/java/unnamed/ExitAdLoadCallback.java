package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * 退出激励广告加载完成：有待展示的请求时立即展示，否则标记为已就绪
 */
public final class ExitAdLoadCallback implements Function0 {
    public final MainActivity activity;

    public ExitAdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.runDeferredOpen();
        return null;
    }
}
