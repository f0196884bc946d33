package unnamed;

/**
 * The app's side of the consent request ({@link AppBootstrap#requestPermission}, {@link PrivacyManager}):
 * the app shows its own consent dialog while its screen is active ({@link #onAgree}), and hears the outcome.
 * Status: 0 dialog showing, 1 agreed, 2 refused.
 */
public abstract class PermissionCallback {

    public static final int STATUS_SHOWING = 0;
    public static final int STATUS_AGREED = 1;
    public static final int STATUS_REFUSED = 2;

    public int status = -1;

    /** The screen that asks is still there to show a dialog. */
    public abstract boolean isActive();

    /** The user refused ({@code clickType} 2). */
    public abstract void onCancel(int clickType);

    /** The app's consent dialog is to be shown; the user's choice goes to {@code callback}. */
    public abstract void onAgree(AdCallback2 callback);

    /** Consent is given: the launch goes on. */
    public abstract void onComplete();

    /** The app shows its own dialog when its screen is active, otherwise the SDK's. */
    public boolean shouldShowDialog() {
        return isActive();
    }

    public void setStatus(int status) {
        this.status = status;
        if (status == STATUS_REFUSED) {
            onCancel(STATUS_REFUSED);
        }
    }

    public void onGranted() {
        onComplete();
    }
}
