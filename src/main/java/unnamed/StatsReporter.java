package unnamed;

/** Reports the install to analytics when the launch request could not. */
public final class StatsReporter {

    private static volatile StatsReporter instance;

    public boolean installReported;

    private StatsReporter() {
    }

    public static StatsReporter getInstance() {
        if (instance == null) {
            synchronized (StatsReporter.class) {
                if (instance == null) {
                    instance = new StatsReporter();
                }
            }
        }
        return instance;
    }

    public void reportInstall() {
        if (!installReported) {
            installReported = true;
            PolicyHelper.trackInstallation2();
        }
    }
}
