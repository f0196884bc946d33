package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * 退出激励广告展示时提示
 */
public final class ExitAdShowCallback implements Function0 {
    public final MainActivity activity;

    public ExitAdShowCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.runShowToast();
        return null;
    }
}
