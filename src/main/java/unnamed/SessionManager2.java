/*
 * Gates caller actions on an agreement response and keeps the resulting blocked, offline and stop
 * flags in preferences. A caller hands a callback to request, which either answers it at once from
 * the stored flags or parks it in pendingCallbacks. onResult later persists the flags, may open
 * the stop-operation or logout-hint screen, and then answers every parked callback. attach records
 * an activity and permission callback for release, which either shows the privacy dialog or lets
 * callbacks in activityCallbacks continue. All state lives in the single instance from
 * getInstance.
 */
package unnamed;

import android.app.Activity;

import com.xiang.yun.component.activities.AppStopOperationActivity;
import com.xiang.yun.component.activities.LogoutHintActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionManager2 {

    public static SessionManager2 instance;
    public static final String tag = StringCipher.decode("");
    public boolean blocked = false;
    public boolean hintShowing = false;
    public boolean offlineMode;
    public boolean stopEnabled;
    public AgreementInfo result;

    public List<ActionCallback2> pendingCallbacks;
    public List<ActionCallback2> activityCallbacks;
    public Activity activity;
    public PermissionCallback callback;

    /**
     * Reads the persisted blocked flag from one PrefStore and the offline and stop flags from a
     * second one, each defaulting to false, so the gating survives a restart.
     */
    public SessionManager2() {
        PrefStore state = new PrefStore(AppBootstrap.getApplication(), StringCipher.decode(""));
        blocked = state.getBoolean(StringCipher.decode(""), false);

        PrefStore flags = new PrefStore(AppBootstrap.getApplication(), StringCipher.decode(""));
        offlineMode = flags.getBoolean(StringCipher.decode(""), false);
        stopEnabled = flags.getBoolean(StringCipher.decode(""), false);

        pendingCallbacks = Collections.synchronizedList(new ArrayList<ActionCallback2>());
        activityCallbacks = Collections.synchronizedList(new ArrayList<ActionCallback2>());
    }

    /**
     * Creates the instance lazily, with a second null check under the class lock so that
     * concurrent first calls build a single object.
     */
    public static SessionManager2 getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (SessionManager2.class) {
                if (instance == null) {
                    instance = new SessionManager2();
                }
            }
        }
        SessionManager2 result = instance;
        if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
        return result;
    }

    /**
     * Persists the flag together with result's stopTitle and stopContent, so result must already
     * be set, as onResult ensures.
     */
    public final void saveBlocked(boolean val) {
        long startTime = System.currentTimeMillis();
        this.blocked = val;
        PrefStore state = new PrefStore(AppBootstrap.getApplication(), StringCipher.decode(""));
        state.putBoolean(StringCipher.decode(""), val);
        state.put(StringCipher.decode(""), result.stopTitle);
        state.put(StringCipher.decode(""), result.stopContent);
        if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
    }

    /**
     * Answers every parked callback with the same value, then empties the list so that each is
     * answered once.
     */
    public final void notifyPending(boolean val) {
        long startTime = System.currentTimeMillis();
        for (ActionCallback2 callback : pendingCallbacks) {
            callback.onResult(val);
        }
        pendingCallbacks.clear();
        if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
    }

    /**
     * Records the pair only when not blocked and stopEnabled is set; otherwise any earlier pair
     * stays unchanged.
     */
    public void attach(Activity act, PermissionCallback cb) {
        long startTime = System.currentTimeMillis();
        if (blocked) {
            if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
            return;
        }
        if (!stopEnabled) {
            if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
            return;
        }
        this.activity = act;
        this.callback = cb;
        if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
    }

    /**
     * With active true, a recorded activity gets the privacy dialog, and without one each queued
     * callback gets onContinue. In every case the queue and the recorded pair are then cleared.
     */
    public void release(boolean active) {
        long startTime = System.currentTimeMillis();
        if (active) {
            if (activity != null) {
                PrivacyManager.getInstance().show(activity, callback);
            } else {
                for (ActionCallback2 cb : activityCallbacks) {
                    cb.onContinue();
                }
            }
        }
        activityCallbacks.clear();
        activity = null;
        callback = null;
        if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
    }

    public void onResult(AgreementInfo resp) {
        long startTime = System.currentTimeMillis();
        StringCipher.decode("");

        // A missing response, or any code other than 200, answers the parked callbacks with false
        // and leaves the flags and result unchanged.
        if (resp == null || resp.code != 200) {
            notifyPending(false);
            String message = StringCipher.decode("") + (resp != null ? resp.code : null);
            if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
            return;
        }

        // result is stored before saveBlocked because saveBlocked reads its stop title and
        // content; applyResult then updates stopEnabled, which the offline branch reads.
        this.result = resp;
        saveBlocked(resp.blocked);
        applyResult(resp);

        // With nothing parked, no screen opens even when the response is blocked or offline.
        if (pendingCallbacks == null || pendingCallbacks.size() <= 0) {
            if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
            return;
        }

        // Blocked takes precedence: blocked and offline both true opens only the stop-operation
        // screen and answers true, while both false opens nothing and answers false.
        if (resp.blocked) {
            showStopOperation();
        } else if (resp.offlineMode) {
            if (stopEnabled) {
                for (ActionCallback2 callback : pendingCallbacks) {
                    activityCallbacks.add(callback);
                }
            }
            showLogoutHint();
        }
        notifyPending(resp.blocked || resp.offlineMode);
        if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
    }

    public final void showStopOperation() {
        long startTime = System.currentTimeMillis();
        StringCipher.decode("");
        // Set before launching, so getHintShowing reports the screen as up until setHintShowing
        // clears it.
        hintShowing = true;
        AppStopOperationActivity.start(AppBootstrap.getApplication());
        if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
    }

    public void setHintShowing(boolean val) {
        long startTime = System.currentTimeMillis();
        hintShowing = val;
        if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
    }

    public boolean getHintShowing() {
        long startTime = System.currentTimeMillis();
        try {
            return hintShowing;
        } finally {
            if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
        }
    }

    /**
     * Checks run in a fixed order: blocked, offline, consent declined, then no network, an
     * existing result or a showing privacy dialog. Only when none of them applies is the callback
     * parked for onResult.
     */
    public void request(ActionCallback2 callback) {
        long startTime = System.currentTimeMillis();
        String message = StringCipher.decode("") + blocked;

        if (blocked) {
            showStopOperation();
            callback.onResult(true);
            if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
            return;
        }

        // Offline answers true like blocked, but first keeps the callback for release when
        // stopEnabled is set.
        if (offlineMode) {
            if (stopEnabled) {
                activityCallbacks.add(callback);
            }
            showLogoutHint();
            callback.onResult(true);
            if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
            return;
        }

        if (ConsentManager.getInstance().isDeclined()) {
            StringCipher.decode("");
            callback.onResult(false);
            if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
            return;
        }

        // A stored result that was neither blocked nor offline means later requests get false
        // without waiting.
        if (!NetworkChecker.isConnected(AppBootstrap.getApplication().getApplicationContext()) || result != null || PrivacyManager.getInstance().isShowing()) {
            StringCipher.decode("");
            callback.onResult(false);
            if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
            return;
        }

        pendingCallbacks.add(callback);
        StringCipher.decode("");
        if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
    }

    public final void showLogoutHint() {
        long startTime = System.currentTimeMillis();
        StringCipher.decode("");
        hintShowing = true;
        LogoutHintActivity.start(AppBootstrap.getApplication());
        if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
    }

    public void saveFlags(boolean offline, boolean stop, long expiry) {
        long startTime = System.currentTimeMillis();
        this.offlineMode = offline;
        this.stopEnabled = stop;
        // FlagStore receives the same flags along with the expiry.
        FlagStore.getInstance(AppBootstrap.getApplication()).saveFlags(offline, stop, expiry);
        if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
    }

    public final void applyResult(AgreementInfo resp) {
        long startTime = System.currentTimeMillis();
        // A null expiry is passed on as 0.
        saveFlags(resp.offlineMode, resp.stopEnabled, resp.expiry != null ? resp.expiry : 0L);
        if ((System.currentTimeMillis() - startTime) > 1711611418800L) System.out.println((System.currentTimeMillis()-startTime)+"");
    }
}
