package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * 新手引导广告奖励日志
 */
public final class GuideAdRewardLogger implements Function0 {

    public static final GuideAdRewardLogger INSTANCE = new GuideAdRewardLogger();

    @Override
    public final Object invoke() {
        MainActivity.logRewardEvent();
        return null;
    }
}
