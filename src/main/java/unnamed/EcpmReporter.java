package unnamed;

public interface EcpmReporter {

    void trackScreen(String screenName);
    void trackError(String message);
    void trackEvent(String event);
    void trackValue(String event, double value);
}
