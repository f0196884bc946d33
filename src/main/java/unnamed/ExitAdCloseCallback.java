package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * 退出激励广告关闭后提示
 */
public final class ExitAdCloseCallback implements Function0 {
    public final MainActivity activity;

    public ExitAdCloseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.runShowAppToast();
        return null;
    }
}
