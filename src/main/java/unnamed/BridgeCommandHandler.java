/*
 * Runs commands that arrive as JSON objects, each carrying a name and an optional data object, by
 * matching the name against a fixed series of decrypted constants and running the first branch
 * that matches. Most branches return right after acting. A branch acts in one of four ways: it
 * navigates through ARouter, posts an event on AppEventBus, calls a manager or service, or sends a
 * JSON reply through AppBootstrap.postRequest. openUrl is public and is also the handler for one
 * command. All state lives in the called classes and in PreferenceStore, and any exception inside
 * a command is caught and logged rather than thrown to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.renrilin.stepward.base.utils.CommonApp;
import com.renrilin.stepward.business.patch.GeneralWinningDialog;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeCommandHandler {

    /**
     * Log tag passed to Logger3 for both the info lines written by the preference commands and the
     * error line written by the catch-all in handleCommand.
     */
    public static final String TAG = StringCipher.decrypt("");

    /**
     * Opens a URL by one of two paths, chosen by RomChecker3.isSecondaryRom(). When it reports
     * true, the URL is URL-encoded and appended to a decrypted prefix, then sent through
     * DialogUtils with the given context. Otherwise the raw URL goes to an ARouter route as a
     * string extra.
     */
    public static void openUrl(Context context, String url) {
        if (RomChecker3.isSecondaryRom()) {
            // The null-context early return applies only to the DialogUtils path, since the
            // ARouter path does not take a context.
            if (context == null) return;
            try {
                DialogUtils.sendRequestWithMessage(context,
                        StringCipher.decrypt("") + URLEncoder.encode(url, StringCipher.decrypt("")), false, StringCipher.decrypt(""));
            } catch (UnsupportedEncodingException e) {

                // If the encoding fails, the stack trace is printed and no request is sent.
                e.printStackTrace();
            }
        } else {
            // TextUtils.isEmpty treats null as empty, so a null URL reaches the router as ""
            // rather than null.
            String jumpUri = TextUtils.isEmpty(url) ? "" : url;
            ARouter.getInstance().build(StringCipher.decrypt("")).withString(StringCipher.decrypt(""), jumpUri).navigation();
        }
    }

    /**
     * Reads the command name and data object, then tests the name against each branch in turn. The
     * first branch that matches and returns ends the call. Every exception thrown inside,
     * including JSONException from getInt or getString on a missing key, ends in the catch at the
     * bottom.
     */
    public static void handleCommand(Context context, JSONObject commandJson) {
        try {
            // optString gives "" when the name key is missing, so a command without a name is
            // dropped here.
            String name = commandJson.optString(StringCipher.decrypt(""));
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // data is null when the key is missing or is not a JSON object. Branches that use it
            // without a null check then throw a NullPointerException, which the outer catch logs.
            JSONObject data = commandJson.optJSONObject(StringCipher.decrypt(""));

            if (name.equals(StringCipher.decrypt(""))) {
                // The URL defaults to "" when it is missing. openUrl then sends that empty string
                // on either of its paths.
                String url = data.optString(StringCipher.decrypt(""), "");
                openUrl(context, url);
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                ARouter.getInstance().build(StringCipher.decrypt("")).navigation();
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {

                // optInt gives 0 when the key is missing or is not a number, so the event then
                // carries index 0.
                AppEventBus.getInstance().post(new PageSwitchEvent(data.optInt(StringCipher.decrypt(""))));
                return;
            }

            if (name.equals(StringCipher.decrypt("")) && data != null) {
                // Every extra falls back to the org.json defaults: 0 for the four ints, false for
                // the boolean and "" for the string. The route therefore always gets all six
                // extras.
                ARouter.getInstance().build(StringCipher.decrypt("")).withInt(StringCipher.decrypt(""), data.optInt(StringCipher.decrypt(""))).withInt(StringCipher.decrypt(""), data.optInt(StringCipher.decrypt(""))).withInt(StringCipher.decrypt(""), data.optInt(StringCipher.decrypt(""))).withInt(StringCipher.decrypt(""), data.optInt(StringCipher.decrypt(""))).withBoolean(StringCipher.decrypt(""), data.optBoolean(StringCipher.decrypt(""))).withString(StringCipher.decrypt(""), data.optString(StringCipher.decrypt(""))).navigation();
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                // Integer.MAX_VALUE is the fallback when the game type is missing, so the target
                // page can tell a missing value from any real one. backTitle stays null when it is
                // missing.
                int gameType = data.optInt(StringCipher.decrypt(""), Integer.MAX_VALUE);
                String backTitle = data.optString(StringCipher.decrypt(""), null);
                ARouter.getInstance().build(StringCipher.decrypt("")).withInt(StringCipher.decrypt(""), gameType).withString(StringCipher.decrypt(""), backTitle).navigation();
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                NotificationSettings.setEnabled(true);
                return;
            }

            if (name.equals(StringCipher.decrypt("")) && data != null) {
                boolean enable = data.optBoolean(StringCipher.decrypt(""));
                StepTypeEvent event = new StepTypeEvent();
                // The flag set on the event is the inverse of the value read, so enable=true posts
                // a flag of false. A missing key reads as false and so posts true.
                event.setFlag(enable ? false : true);
                AppEventBus.getInstance().post(event);
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {

                // The default is true, so a missing flag resets the navigation state.
                boolean isCancel = data.optBoolean(StringCipher.decrypt(""), true);
                if (isCancel) {
                    AppNavigation.resetNavigationState();
                }
                // isNavigating is cleared on every call, whether or not a reset happened.
                AppNavigation.isNavigating = false;
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                // The whole data object is posted along with the command name, leaving subscribers
                // to parse it.
                PayloadHolder payloadHolder = new PayloadHolder();
                payloadHolder.setName(name);
                payloadHolder.setJson(data);
                AppEventBus.getInstance().post(payloadHolder);
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                ARouter.getInstance()
                        .build(StringCipher.decrypt(""))
                        .withString(StringCipher.decrypt(""), data.optString(StringCipher.decrypt(""), ""))
                        .navigation();
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                // Both ints fall back to -1 and both strings to "" when their keys are missing.
                ARouter.getInstance()
                        .build(StringCipher.decrypt(""))
                        .withInt(StringCipher.decrypt(""), data.optInt(StringCipher.decrypt(""), -1))
                        .withInt(StringCipher.decrypt(""), data.optInt(StringCipher.decrypt(""), -1))
                        .withString(StringCipher.decrypt(""), data.optString(StringCipher.decrypt(""), ""))
                        .withString(StringCipher.decrypt(""), data.optString(StringCipher.decrypt(""), ""))
                        .navigation();
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {

                // Only a positive delay is posted. A delay that is 0, negative or missing makes
                // this branch do nothing.
                int delaySeconds = data.optInt(StringCipher.decrypt(""), 0);
                if (delaySeconds > 0) {
                    ValueHolder valueHolder = new ValueHolder();
                    valueHolder.setValue(delaySeconds);
                    AppEventBus.getInstance().post(valueHolder);
                }
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {

                // The item index is the fixed value 1 and is not read from data.
                AppEventBus.getInstance().post(new IndexedItem(1));
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                String eventName = data.optString(StringCipher.decrypt(""), "");
                if (!TextUtils.isEmpty(eventName)) {
                    // The payload comes as a JSON string inside data. If that string is missing,
                    // optString gives "", the JSONObject constructor throws, and the outer catch
                    // swallows it, so nothing is tracked.
                    String json = data.optString(StringCipher.decrypt(""));
                    AnalyticsEvents2.trackEvent(eventName, new JSONObject(json));
                }
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                String eventName = data.optString(StringCipher.decrypt(""), "");
                if (!TextUtils.isEmpty(eventName)) {
                    String json = data.optString(StringCipher.decrypt(""));
                    JSONObject dataJson = new JSONObject(json);
                    // Only payloads that contain this field are changed. All others are tracked as
                    // they arrived.
                    if (dataJson.has(StringCipher.decrypt(""))) {
                        // Replace the timestamp with its distance in seconds from the stored time
                        long epochMillis = TimestampHolder.getTimestamp();
                        // When no time is stored (0), the field is set to 0 instead of a distance.
                        if (epochMillis == 0) {
                            dataJson.put(StringCipher.decrypt(""), 0L);
                        } else {
                            long timestamp = dataJson.getLong(StringCipher.decrypt(""));
                            // Example: a stored time of 10000 ms and an incoming value of 4000 ms
                            // give |4000 - 10000| / 1000 = 6. Math.abs makes the result the same
                            // whichever side is later.
                            timestamp = Math.abs(timestamp - epochMillis) / 1000;
                            dataJson.put(StringCipher.decrypt(""), timestamp);
                        }
                    }
                    AnalyticsEvents2.trackEvent(eventName, dataJson);
                }
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {

                FeatureSwitch3.setEnabled(true);
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {

                AppEventBus.getInstance().post(new ExtendedPresenter());
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {

                AppEventBus.getInstance().post(new BaseAppComponent());
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {

                ServiceLocator2.getInstance().getFragmentService().setEnabled(true);
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {

                // fancy is false when data is null or does not contain the key, and only otherwise
                // reads the boolean.
                boolean fancy = data != null && data.has(StringCipher.decrypt("")) ? data.optBoolean(StringCipher.decrypt("")) : false;

                ServiceLocator2.getInstance().getFragmentService().openFragment(context, fancy);
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                // The version is required. getInt throws when it is missing, and then neither the
                // dialog nor the route opens.
                int version = data.getInt(StringCipher.decrypt(""));
                if (version == 1) {
                    Intent intent = new Intent();
                    intent.setClass(context, GeneralWinningDialog.class);
                    intent.putExtra(StringCipher.decrypt(""), data.optString(StringCipher.decrypt("")));
                    // FLAG_ACTIVITY_NEW_TASK allows the activity to be started from a context that
                    // is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DeviceUtils2.startActivity(context, intent);

                } else {
                    // Any version other than 1 goes through this route with the same string extra.
                    ARouter.getInstance().build(StringCipher.decrypt("")).withString(StringCipher.decrypt(""), data.optString(StringCipher.decrypt("")))

                            .navigation();
                }

                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
            }

            if (name.equals(StringCipher.decrypt(""))) {
                StatsManager.start();
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                ServiceLocator2.getInstance().getLoginService().logout(context);
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                ServiceLocator2.getInstance().getLoginService().register(context);
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                ServiceLocator2.getInstance().getUpdateService().addDrop(context);
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                long id = data.optLong(StringCipher.decrypt(""), 0);
                // The route always gets the fixed int 1. The id falls back to 0 when it is
                // missing.
                ARouter.getInstance().build(StringCipher.decrypt("")).withInt(StringCipher.decrypt(""), 1).withLong(StringCipher.decrypt(""), id).navigation();
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                // Adds the incoming value to a persisted counter. Example: a stored 5 and an
                // incoming 3 leave 8. A missing value throws before anything is written. A missing
                // stored key reads as 0.
                int value = data.getInt(StringCipher.decrypt(""));
                String key = StringCipher.decrypt("");
                int persistedValue = PreferenceStore.getInt2(key, 0);
                PreferenceStore.putInt2(key, persistedValue + value);
                Logger3.logInfo(TAG, StringCipher.decrypt("") + value);
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                String key = StringCipher.decrypt("");
                // Reads the same kind of counter without changing it and returns it to the caller
                // through postRequest.
                int persistedValue = PreferenceStore.getInt2(key, 0);
                JSONObject result = new JSONObject();
                result.put(StringCipher.decrypt(""), persistedValue);
                AppBootstrap.postRequest(StringCipher.decrypt(""), result.toString());
                Logger3.logInfo(TAG, StringCipher.decrypt("") + persistedValue);
                return;
            }

            if (name.equals(StringCipher.decrypt(""))) {
                String path = data.getString(StringCipher.decrypt(""));
                // Both path and forceRestart are required, because getString and getBoolean throw
                // on missing keys.
                boolean forceRestart = data.getBoolean(StringCipher.decrypt(""));
                AudioPlayerManager.playLooping(path, forceRestart);

                return;
            }
            if (name.equals(StringCipher.decrypt(""))) {
                String router = data.getString(StringCipher.decrypt(""));
                boolean needWake = false;
                // The wake flag is optional and defaults to false. True resumes or starts the
                // player for the given key; false plays it once.
                if (data.has(StringCipher.decrypt(""))) {
                    needWake = data.getBoolean(StringCipher.decrypt(""));
                }
                if (needWake) {
                    AudioPlayerManager.resumeOrStart(router, true);
                } else {
                    AudioPlayerManager.playOnce(router);
                }
                return;
            }
            if (name.equals(StringCipher.decrypt(""))) {
                // The player key is required here and in the pause command below, and a missing
                // key ends in the outer catch.
                AudioPlayerManager.stopPlayer(data.getString(StringCipher.decrypt("")));
                return;
            }
            if (name.equals(StringCipher.decrypt(""))) {
                AudioPlayerManager.pausePlayer(data.getString(StringCipher.decrypt("")));
                return;
            }
            if (name.equals(StringCipher.decrypt(""))) {
                // The route gets the fixed int 23 and no other data.
                ARouter.getInstance().build(StringCipher.decrypt("")).withInt(StringCipher.decrypt(""), 23).navigation();
                return;
            }
            if (name.equals(StringCipher.decrypt(""))) {
                // A missing flag disables shake. A missing threshold in the next branch passes 0.
                boolean enable = data.optBoolean(StringCipher.decrypt(""), false);
                ShakeDetector.setShakeEnabled(enable);
                return;
            }
            if (name.equals(StringCipher.decrypt(""))) {
                int threshold = data.optInt(StringCipher.decrypt(""), 0);
                ShakeDetector.setShakeThreshold(threshold);
                return;
            }
            if (name.equals(StringCipher.decrypt(""))) {
                JSONObject object = new JSONObject();
                // Replies with the account and phone from AppConfig2. The branch near the end
                // replies with the same two values but adds them in the opposite order.
                object.put(StringCipher.decrypt(""), AppConfig2.getAccount());
                object.put(StringCipher.decrypt(""), AppConfig2.getPhone());
                AppBootstrap.postRequest(StringCipher.decrypt(""), object.toString());
                return;
            }
            if (name.equals(StringCipher.decrypt(""))) {
                // The URL is always shared through ShareHelper.share. A second shareContent call
                // follows only when appName equals one decrypted constant.
                String url = data.optString(StringCipher.decrypt(""), "");
                String appName = data.optString(StringCipher.decrypt(""), "");
                ShareHelper.share(context, url);
                if (appName.equals(StringCipher.decrypt(""))) {
                    ShareHelper.shareContent(context, StringCipher.decrypt(""), url, appName);
                }
            }
            if (name.equals(StringCipher.decrypt(""))) {
                // Content, URL and app name all default to "", so shareContent can get empty
                // strings.
                String content = data.optString(StringCipher.decrypt(""), "");
                String url = data.optString(StringCipher.decrypt(""), "");
                String appName = data.optString(StringCipher.decrypt(""), "");
                ShareHelper.shareContent(context, content, url, appName);
            }

            if (name.equals(StringCipher.decrypt(""))) {
                // The URL is required. Content and title default to "" when their keys are absent,
                // because has() is checked before getString.
                String url = data.getString(StringCipher.decrypt(""));
                String content = "";
                if (data.has(StringCipher.decrypt(""))) {
                    content = data.getString(StringCipher.decrypt(""));
                }
                String title = "";
                if (data.has(StringCipher.decrypt(""))) {
                    title = data.getString(StringCipher.decrypt(""));
                }
                ARouter.getInstance().build(StringCipher.decrypt(""))
                        .withString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                        .withString(StringCipher.decrypt(""), url)

                        .withString(StringCipher.decrypt(""), content)
                        .withString(StringCipher.decrypt(""), title)
                        .navigation();
                return;
            }
            if (name.equals(StringCipher.decrypt(""))) {
                // The load runs through a callback, so this method returns before the reply is
                // sent. The reply is posted later from onSuccess or error.
                DataLoader.load(new ResultCallback3<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        AppBootstrap.postRequest(StringCipher.decrypt(""), data.toString());
                    }

                    @Override
                    public void error(String message) {
                        // On failure, the reply is a JSON object holding a fixed status and the
                        // error message. A JSONException while building it is only printed.
                        JSONObject error = new JSONObject();
                        try {
                            error.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
                            error.put(StringCipher.decrypt(""), message);
                            AppBootstrap.postRequest(StringCipher.decrypt(""), error.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                return;
            }
            if (name.equals(StringCipher.decrypt(""))) {
                // Network state is checked with the application context from CommonApp, not the
                // passed context. requireNonNull throws if it is null, and the outer catch handles
                // that.
                Context appContext = CommonApp.fetchInstance().getContext();
                Objects.requireNonNull(appContext);
                boolean hasNetwork = DeviceUtils2.isNetworkConnected(appContext);
                JSONObject object = new JSONObject();
                try {
                    if (hasNetwork) {
                        // The reply uses the same key in both cases, with its value chosen by
                        // whether a network is connected.
                        object.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    } else {
                        object.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    }
                    AppBootstrap.postRequest(StringCipher.decrypt(""), object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            if (name.equals(StringCipher.decrypt(""))) {
                AppEventBus.getInstance().post(new WithdrawSuccessEvent());
            }
            if (name.equals(StringCipher.decrypt(""))) {
                JSONObject object = new JSONObject();
                try {
                    // A JSONException while building this reply is only printed, and no reply is
                    // sent.
                    object.put(StringCipher.decrypt(""), AppConfig2.getPhone());
                    object.put(StringCipher.decrypt(""), AppConfig2.getAccount());
                    AppBootstrap.postRequest(StringCipher.decrypt(""), object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
        } catch (Exception e) {
            // This catch covers every branch, so the caller never sees a failure. It prints the
            // stack trace and logs an error line under TAG.
            e.printStackTrace();
            Logger3.logError(TAG, StringCipher.decrypt("") + e.toString());
        }
    }
}
