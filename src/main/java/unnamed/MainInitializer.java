package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MainInitializer implements Function0 {

    public static final MainInitializer INSTANCE = new MainInitializer();

    @Override
    public final Object invoke() {
        MainActivity.logStartEvent();
        return null;
    }
}
