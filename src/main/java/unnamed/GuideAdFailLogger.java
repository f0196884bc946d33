package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * 新手引导广告失败日志
 */
public final class GuideAdFailLogger implements Function1 {

    public static final GuideAdFailLogger INSTANCE = new GuideAdFailLogger();

    @Override
    public final Object invoke(Object obj) {
        MainActivity.logFailEvent((String) obj);
        return null;
    }
}
