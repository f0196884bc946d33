/*
 * Adapts a Kotlin one-argument function to MainActivity: each invocation casts its argument to
 * String, forwards it to onTabSwitchAction and returns null to the caller.
 */
package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.jvm.functions.Function1;

public final class MainActivityCallback2 implements Function1 {

    public final MainActivity activity;

    public MainActivityCallback2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here.
        String action = (String)obj;
        this.activity.onTabSwitchAction(action);
        return null;
    }
}
