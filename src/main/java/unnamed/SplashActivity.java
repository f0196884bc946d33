/*
 * As a DelayedTask, run passes decoded strings to Logger3.logDebug and then
 * AnalyticsEvents2.trackPersisted.
 */
package unnamed;

public class SplashActivity implements DelayedTask {
    @Override
    public void run() {
        Logger3.logDebug(StringCipher.decode(""), StringCipher.decode(""));
        AnalyticsEvents2.trackPersisted(StringCipher.decode(""));
    }
}
