package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.xiang.yun.component.activities.LogoutHintActivity;
import com.xiang.yun.privacyAgreement.BackPrivacyAgreementAuthorizeDialog;
import com.xiang.yun.privacyAgreement.PrivacyAgreementDialog;

public class PrivacyManager {

    public static volatile PrivacyManager instance;

    public PrefStore prefs;
    public ConsentManager consentManager = ConsentManager.getInstance();

    public String cachedId;

    public boolean optedOut;

    public boolean permitted = false;

    public String storedToken;

    public PrivacyManager() {
        Application app = AppBootstrap.getApplication();
        prefs = new PrefStore(app, StringCipher.decrypt(""));
        this.optedOut = prefs.getBoolean(StringCipher.decrypt(""), false);
        this.storedToken = prefs.getString(StringCipher.decrypt(""));
    }

    public static PrivacyManager getInstance() {
        long startTime = System.currentTimeMillis();
        PrivacyManager result = instance;
        if (result == null) {
            synchronized (PrivacyManager.class) {
                try {
                    result = instance;
                    if (result == null) {
                        result = new PrivacyManager();
                        instance = result;
                    }
                } catch (RuntimeException | Error e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711611418797L) {
                        System.out.println(elapsed + "ms)");
                    }
                    throw e;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public boolean isOptedOut() {
        long startTime = System.currentTimeMillis();
        boolean result = optedOut;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public final void showAgreementDialog(Activity activity, PermissionCallback callback) {
        long startTime = System.currentTimeMillis();
        SessionManager2.getInstance().request(new ActionCallback2() {

            @Override
            public void onResult(boolean granted) {
                long innerStart = System.currentTimeMillis();
                if (granted) {
                    SessionManager2.getInstance().attach(activity, callback);
                } else {
                    if (callback.shouldShowDialog()) {
                        callback.setStatus(0);
                        callback.onAgree(new AdCallback2() {

                            @Override
                            public void onResult(boolean allowed) {
                                long nestedStart = System.currentTimeMillis();
                                if (allowed) {
                                    PrivacyManager.this.markOptedOutTimed(PrivacyManager.this);
                                    PrivacyManager.this.updatePermission(false, true);
                                    callback.setStatus(1);
                                    callback.onGranted();
                                } else {
                                    callback.setStatus(2);
                                    ActivityUtils.finishAllActivities();
                                }
                                long nestedElapsed = System.currentTimeMillis() - nestedStart;
                                if (nestedElapsed > 1711611418796L) {
                                    System.out.println(nestedElapsed + "ms)");
                                }
                            }
                        });
                    } else {
                        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity);
                        callback.setStatus(0);
                        dialog.showWithActions(new Runnable() {

                            @Override
                            public void run() {
                                long nestedStart = System.currentTimeMillis();
                                PrivacyManager.this.markOptedOutTimed(PrivacyManager.this);
                                PrivacyManager.this.updatePermission(false, true);
                                callback.setStatus(1);
                                callback.onGranted();
                                long nestedElapsed = System.currentTimeMillis() - nestedStart;
                                if (nestedElapsed > 1711611418796L) {
                                    System.out.println(nestedElapsed + "ms)");
                                }
                            }
                        }, new Runnable() {

                            @Override
                            public void run() {
                                long nestedStart = System.currentTimeMillis();
                                callback.setStatus(2);
                                long nestedElapsed = System.currentTimeMillis() - nestedStart;
                                if (nestedElapsed > 1711611418796L) {
                                    System.out.println(nestedElapsed + "ms)");
                                }
                            }
                        });
                    }
                }
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1711611418797L) {
                    System.out.println(innerElapsed + "ms)");
                }
            }

            @Override
            public void onCancel() {
                long innerStart = System.currentTimeMillis();
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1711611418797L) {
                    System.out.println(innerElapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getCachedId() {
        long startTime = System.currentTimeMillis();
        cachedId = prefs.getString(StringCipher.decrypt(""));
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = IdGenerator.generate();
            prefs.putString(StringCipher.decrypt(""), cachedId);
        }
        String result = cachedId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public void showBackPrivacyDialog(Activity activity) {
        long startTime = System.currentTimeMillis();
        BackPrivacyAgreementAuthorizeDialog.showDialog(activity, () -> {
            long lambdaStart = System.currentTimeMillis();
            long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
            if (lambdaElapsed > 1711611418797L) {
                System.out.println(lambdaElapsed + "ms)");
            }
        }, new Runnable() {

            @Override
            public void run() {
                long innerStart = System.currentTimeMillis();
                AppConfig config = AppBootstrap.getConfig();
                if (config != null && config.getReporter() != null) {
                    config.getReporter().report();
                }
                PrivacyManager.logoutTimed(PrivacyManager.this, activity);
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1711611418797L) {
                    System.out.println(innerElapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public boolean isPermitted() {
        long startTime = System.currentTimeMillis();
        boolean result = permitted;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public boolean needsConsent() {
        long startTime = System.currentTimeMillis();
        AppConfig config = AppBootstrap.getConfig();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418797L) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }
        if (config.getExcludedTags() != null && !TextUtils.isEmpty(consentManager.getUserId())) {
            for (String tag : config.getExcludedTags()) {
                if (consentManager.getUserId().equals(tag)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711611418797L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return false;
                }
            }
        }
        boolean result = config.getMode() == 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public boolean checkConsent(ConsentResult result) {
        long startTime = System.currentTimeMillis();
        if (optedOut) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418797L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (needsConsent()) {
            boolean agreed = result.isEnabled();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418797L) {
                System.out.println(elapsed + "ms)");
            }
            return agreed;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }

    // Clears the stored consent state, closes all activities and exits the process shortly after.
    public final void logout(final Activity activity) {
        long startTime = System.currentTimeMillis();
        prefs.putBoolean(StringCipher.decrypt(""), false);
        prefs.putString(StringCipher.decrypt(""), null);
        LogoutHintActivity.start(activity);
        SessionManager2.getInstance().setHintShowing(false);
        SessionManager2.getInstance().release(false);
        ActivityUtils.finishAllActivities();
        ThreadUtils.postDelayed(() -> {
            long lambdaStart = System.currentTimeMillis();
            System.exit(0);
            long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
            if (lambdaElapsed > 1711611418797L) {
                System.out.println(lambdaElapsed + "ms)");
            }
        }, 100L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void ensureAgreement(Activity activity, PermissionCallback callback) {
        long startTime = System.currentTimeMillis();
        if (SessionManager2.getInstance().getHintShowing()) {
            SessionManager2.getInstance().attach(activity, callback);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418797L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        if (optedOut) {
            callback.onGranted();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418797L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        if (AppBootstrap.getConfig() != null && AppBootstrap.getConfig().isSkipConsent()) {
            showAgreementDialog(activity, callback);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418797L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        if (!TextUtils.isEmpty(consentManager.getUserId())) {
            if (needsConsent()) {
                if (!consentManager.hasConsent()) {
                    markOptedOut();
                    callback.onGranted();
                } else {
                    showAgreementDialog(activity, callback);
                }
            } else {
                showAgreementDialog(activity, callback);
            }
        } else {
            consentManager.requestConsent(new ConsentListener() {

                @Override
                public void onResult(ConsentResult result) {
                    long innerStart = System.currentTimeMillis();
                    if (PrivacyManager.this.needsConsent()) {
                        if (result.isEnabled()) {
                            PrivacyManager.showAgreementDialogTimed(PrivacyManager.this, activity, callback);
                        } else {
                            PrivacyManager.markOptedOutTimed(PrivacyManager.this);
                            callback.onGranted();
                        }
                    } else {
                        PrivacyManager.showAgreementDialogTimed(PrivacyManager.this, activity, callback);
                    }
                    long innerElapsed = System.currentTimeMillis() - innerStart;
                    if (innerElapsed > 1711611418796L) {
                        System.out.println(innerElapsed + "ms)");
                    }
                }
            }, false);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void markOptedOut() {
        long startTime = System.currentTimeMillis();
        optedOut = true;
        prefs.putBoolean(StringCipher.decrypt(""), true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void updatePermission(boolean permitted, boolean refreshConsent) {
        long startTime = System.currentTimeMillis();
        boolean previous = this.permitted;
        this.permitted = permitted;
        if (previous && !permitted) {
            SdkManager.getInstance().setEnabled(permitted);
            AppStateHolder.getInstance(AppBootstrap.getApplication()).setEnabled(permitted);
            if (refreshConsent) {
                if (!ConsentManager.getInstance().isConsentShowing()) {
                    ConsentManager.getInstance().requestConsent(new ConsentListener() {

                        @Override
                        public void onResult(ConsentResult result) {
                            long innerStart = System.currentTimeMillis();
                            long innerElapsed = System.currentTimeMillis() - innerStart;
                            if (innerElapsed > 1711611418797L) {
                                System.out.println(innerElapsed + "ms)");
                            }
                        }
                    }, true);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public int getStatus() {
        long startTime = System.currentTimeMillis();
        int result = AppBootstrap.getConfig() != null ? AppBootstrap.getConfig().getStatusCode() : 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static void markOptedOutTimed(PrivacyManager manager) {
        long startTime = System.currentTimeMillis();
        manager.markOptedOut();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void logoutTimed(PrivacyManager manager, Activity activity) {
        long startTime = System.currentTimeMillis();
        manager.logout(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void showAgreementDialogTimed(PrivacyManager manager, Activity activity, PermissionCallback callback) {
        long startTime = System.currentTimeMillis();
        manager.showAgreementDialog(activity, callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418797L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /** The consent rules are being asked for right now. */
    public boolean isShowing() {
        return consentManager.isConsentShowing();
    }

    /** Asks for the agreement again (after the hint that held the launch was closed). */
    public void show(Activity activity, PermissionCallback callback) {
        showAgreementDialog(activity, callback);
    }
}
