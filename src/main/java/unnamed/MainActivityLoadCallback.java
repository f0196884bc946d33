package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * 新手引导广告加载完成
 */
public final class MainActivityLoadCallback implements Function0 {
    public final MainActivity activity;

    public MainActivityLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.runAuthReturn();
        return null;
    }
}
