package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLaunchTracker implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = StringDecoder.decode("");
    public boolean hasStarted;
    public StartRecord startRecord;
    public FlagRecord flagRecord;
    public SessionRecord sessionRecord;

    public AppLaunchTracker() {
        this.hasStarted = false;
        this.startRecord = new StartRecord();
        this.flagRecord = new FlagRecord();
        this.sessionRecord = new SessionRecord();
    }

    public final boolean isNewSession() {                long startTime = System.currentTimeMillis();
                boolean newSession = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L) - sessionRecord.getLastPauseTime()) > sessionRecord.getSessionTimeout();
        String message = StringDecoder.decode("") + newSession;
        long usage = System.currentTimeMillis() - startTime;
        if (usage > 1711611418956L) {
            System.out.println(usage + "ms)");
        }        return newSession;
    }

    public final void recordFirstLaunch() {                long startTime = System.currentTimeMillis();
                if (TextUtils.isEmpty(startRecord.getStartDate())) {
            startRecord.setStartDate(SessionTracker.formatDate(System.currentTimeMillis(), StringDecoder.decode("")));
        }
        long usage = System.currentTimeMillis() - startTime;
        if (usage > 1711611418956L) {
            System.out.println(usage + "ms)");
        }        }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle       ) {                long startTime = System.currentTimeMillis();
                long usage = System.currentTimeMillis() - startTime;
        if (usage > 1711611418956L) {
            System.out.println(usage + "ms)");
        }        }

    @Override
    public void onActivityDestroyed(Activity activity) {                long startTime = System.currentTimeMillis();
                long usage = System.currentTimeMillis() - startTime;
        if (usage > 1711611418956L) {
            System.out.println(usage + "ms)");
        }        }

    @Override
    public void onActivityPaused(Activity activity) {                long startTime = System.currentTimeMillis();
                sessionRecord.setLastPauseTime(System.currentTimeMillis());
        long usage = System.currentTimeMillis() - startTime;
        if (usage > 1711611418956L) {
            System.out.println(usage + "ms)");
        }        }

    @Override
    public void onActivityResumed(Activity activity) {                long startTime = System.currentTimeMillis();
                long usage = System.currentTimeMillis() - startTime;
        if (usage > 1711611418956L) {
            System.out.println(usage + "ms)");
        }        }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {                long startTime = System.currentTimeMillis();
                long usage = System.currentTimeMillis() - startTime;
        if (usage > 1711611418956L) {
            System.out.println(usage + "ms)");
        }        }

    @Override
    public void onActivityStarted(Activity activity) {                long startTime = System.currentTimeMillis();
                try {
            if (isNewSession()) {
                recordFirstLaunch();
                if (flagRecord.getFlag()) {
                    flagRecord.setFlag(false);
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(""), hasStarted);
                try {
                    jsonObject.put(StringDecoder.decode(""), activity.getClass().getName());
                } catch (Exception ignored) {
                }
                SdkManager.getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
                hasStarted = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
                long usage = System.currentTimeMillis() - startTime;
        if (usage > 1711611418956L) {
            System.out.println(usage + "ms)");
        }        }

    @Override
    public void onActivityStopped(Activity activity) {                long startTime = System.currentTimeMillis();
                long usage = System.currentTimeMillis() - startTime;
        if (usage > 1711611418956L) {
            System.out.println(usage + "ms)");
        }        }
}
