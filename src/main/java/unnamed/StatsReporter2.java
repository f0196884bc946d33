package unnamed;

import android.app.Activity;

/** After consent: analytics knows the device and may collect. */
public final class StatsReporter2 {

    private StatsReporter2() {
    }

    public static void report(Activity activity) {
        PolicyHelper.identifyUser(activity);
    }
}
