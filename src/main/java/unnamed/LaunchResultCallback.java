package unnamed;

import com.renrilin.stepward.module.lauch.LaunchActivity;

import kotlin.jvm.functions.Function1;

public final class LaunchResultCallback implements Function1 {
    public final LaunchActivity activity;

    public LaunchResultCallback(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.onLaunchResult((Boolean) obj);
        return null;
    }
}
