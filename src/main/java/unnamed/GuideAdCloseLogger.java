package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * 新手引导广告关闭日志
 */
public final class GuideAdCloseLogger implements Function0 {

    public static final GuideAdCloseLogger INSTANCE = new GuideAdCloseLogger();

    @Override
    public final Object invoke() {
        MainActivity.logCloseEvent();
        return null;
    }
}
