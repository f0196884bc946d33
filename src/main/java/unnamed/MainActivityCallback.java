/*
 * Wraps MainActivity.runMarkExit as a Kotlin Function0, so it can be passed as a no-argument
 * callback; invoke returns null.
 */
package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MainActivityCallback implements Function0 {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.runMarkExit();
        return null;
    }
}
