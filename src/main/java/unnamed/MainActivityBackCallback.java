package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * 添加桌面组件弹窗结束后继续退出流程
 */
public final class MainActivityBackCallback implements Function0 {
    public final MainActivity activity;

    public MainActivityBackCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.runCheckExit();
        return null;
    }
}
