package unnamed;

/**
 * The consent rules the SDK follows: the user id the server exempts (none without a server), whether the
 * runtime-permission step was granted (1) or refused (2), and whether the device-id step reported.
 */
public class ConsentManager {

    public static final int RESULT_NONE = 0;
    public static final int RESULT_GRANTED = 1;
    public static final int RESULT_REFUSED = 2;

    public static volatile ConsentManager instance;

    public String userId;
    public ConsentResult rules;
    public boolean consentShowing;
    public int result = RESULT_NONE;
    public int reportedStep;

    public static ConsentManager getInstance() {
        if (instance == null) {
            synchronized (ConsentManager.class) {
                if (instance == null) {
                    instance = new ConsentManager();
                }
            }
        }
        return instance;
    }

    public String getUserId() {
        return userId;
    }

    /** The rules ask for the user's consent. */
    public boolean hasConsent() {
        return rules == null || rules.isEnabled();
    }

    public boolean isConsentShowing() {
        return consentShowing;
    }

    /** The rules come from the server; without an answer the default rules (consent asked) apply. */
    public void requestConsent(ConsentListener listener, boolean refresh) {
        if (rules == null || refresh) {
            consentShowing = true;
            rules = new ConsentResult();
            consentShowing = false;
        }
        if (listener != null) {
            listener.onResult(rules);
        }
    }

    public boolean isDeclined() {
        return result == RESULT_REFUSED;
    }

    /** The SDK's ad sources wait until the runtime-permission step was answered. */
    public boolean isInitBlocked() {
        return result == RESULT_NONE;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void report(int step) {
        reportedStep = step;
    }
}
