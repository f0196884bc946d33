/*
 * Exposes native operations to JavaScript running in a WebView: each @JavascriptInterface method
 * takes the page's JSON argument and either acts at once, posts work to the UI thread through
 * ThreadUtils, or answers through a CompletionHandler with a JSON string. Calls that change the
 * screen are forwarded to an IBaseWebViewContainer, which, like the WebView, is held only weakly,
 * so every forward re-reads the reference and does nothing once it has been collected. The Context
 * is held strongly until destroy() nulls it; after that, the clipboard, toast, download and header
 * calls fall back to returning early or to an empty result. getPheadJson builds a device header
 * that the two header-string getters share, and wallpaper and app launches go through
 * ActivityUtils' top activity.
 */
package com.velratix.oubin.web.js;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.velratix.oubin.Battery;
import com.velratix.oubin.base.IBaseWebViewContainer;
import com.velratix.oubin.base.beans.AdModuleExcitationBean;
import com.velratix.oubin.event.WebMessageBean;
import com.velratix.oubin.event.WebMessageEvent;
import com.velratix.oubin.utils.GsonUtil;
import com.velratix.oubin.utils.Machine;
import com.velratix.oubin.utils.ThreadUtils;
import com.velratix.oubin.web.CommonWebAct;
import com.velratix.oubin.web.RSAUtils;
import com.velratix.oubin.web.core.CompletionHandler;
import com.velratix.oubin.web.core.DWebView;
import com.velratix.oubin.web.jstype.WebJsType;
import com.renrilin.wallpaper.realpage.details.view.real.LazyWallpaperActivity;
import com.renrilin.wallpaper.wxshow.activity.LazyWxShowPermissionActivity;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import unnamed.ImageUtils;
import unnamed.WallPaperCache;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseWebInterface {
    /**
     * Raised by destroy(); the methods in this class guard on mContext and the weak references
     * rather than on this flag.
     */
    protected boolean isDestory = false;
    private static final String TAG = "BaseWebInterface";
    /**
     * Weak so the bridge never extends the page's lifetime; destroy() clears and then nulls it,
     * after which getWebView() returns null.
     */
    protected WeakReference<WebView> webViewReference;
    /**
     * destroy() leaves this reference alone, so the container stays reachable through
     * getContainer() until it is garbage-collected elsewhere.
     */
    protected WeakReference<IBaseWebViewContainer> containerReference;
    /**
     * Strong reference, nulled by destroy(); methods that run later on the UI thread copy it into
     * a local and return if it is null, while some others dereference it directly and so must be
     * called before destroy().
     */
    protected Context mContext;
    /**
     * A random UUID fixed for the life of the instance, so two bridges on different pages can be
     * told apart through getUniqueFlag().
     */
    private String mUniqueFlag;

    /**
     * Only the WebView and container are wrapped in weak references; the context is kept as
     * passed.
     */
    public BaseWebInterface(Context context, WebView webView, IBaseWebViewContainer container) {
        mContext = context;
        mUniqueFlag = UUID.randomUUID().toString();

        webViewReference = new WeakReference<>(webView);
        containerReference = new WeakReference<>(container);
    }

    /**
     * Returns a new object on every call; with a null context it is the empty object, so callers
     * always get JSON even after destroy() has nulled mContext.
     */
    public static JSONObject getPheadJson(Context context) {
        JSONObject pheadObj = new JSONObject();
        if (context != null) {
            try {
                // 获取当前时间戳
                long currentTimestamp = System.currentTimeMillis();
                // The Android ID is encrypted twice, once with the literal key and IV and once
                // with OtherUtils.sKey and ivParameter, giving the two separate fields.
                pheadObj.put("signatureWebD", OtherUtils.encrypt(DeviceIdUtils.getAndroidId(context), "utf-8", "YOUR_WEB_AES_KEY", "YOUR_WEB_AES_IV"));
                pheadObj.put("signatureD", OtherUtils.encrypt(DeviceIdUtils.getAndroidId(context), "utf-8", OtherUtils.sKey, OtherUtils.ivParameter));
                pheadObj.put("timestamp", currentTimestamp);
                // The signature takes the same currentTimestamp that is stored under "timestamp",
                // so within one header the two always agree; reading the clock again here could
                // let them differ by a millisecond.
                pheadObj.put("signature", OtherUtils.generateSign("YOUR_PRODUCT_ID", DeviceIdUtils.getAndroidId(context), currentTimestamp, "YOUR_SIGN_SECRET"));
                pheadObj.put("signatureI", "");
                pheadObj.put("platform", "android");
                pheadObj.put("prdId", "YOUR_PRODUCT_ID");
                // The product id goes out under both spellings of the key, so a reader of either
                // key gets the same value.
                pheadObj.put("prdid", "YOUR_PRODUCT_ID");
                pheadObj.put("activityChannel", "94");
                pheadObj.put("currentChannel", "94");
                pheadObj.put("version", "2.35.1.2.5");
                pheadObj.put("versionCode", 23512);
                pheadObj.put("appVersion", "1.0.0");
                pheadObj.put("appVersionCode", 100);
                pheadObj.put("pversion", 0);
                pheadObj.put("startFrom", "");
                pheadObj.put("phone", Build.BRAND);
                pheadObj.put("manufacturer", Build.MANUFACTURER);
                pheadObj.put("model", Build.MODEL);
                pheadObj.put("sysVersion", Build.VERSION.RELEASE);
                pheadObj.put("pkgName", context.getPackageName());
                pheadObj.put("digitalUnionId", "YOUR_DIGITAL_UNION_ID");
                pheadObj.put("userId", "YOUR_USER_ID");
                pheadObj.put("shumeiDeviceId", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pheadObj;
    }

    /**
     * getLaunchIntentForPackage gives null for a package with no launcher entry; the startActivity
     * that follows then fails inside the try, and that, like a null context or any other
     * exception, makes the result false.
     */
    private static boolean launchApp(Context context, String packageName) {
        boolean bRet = false;
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            bRet = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bRet;
    }

    /**
     * The event is posted on the default EventBus with type 0; which thread a subscriber of
     * WebMessageEvent runs on is set by that subscriber, not here.
     */
    public static void notifyWebPageMessage(String tag, String message) {
        EventBus.getDefault().post(new WebMessageEvent(0, new WebMessageBean(tag, message)));
    }

    /**
     * 获取当前 Activity
     */
    protected Activity getActivity() {
        // Null when the container has been collected or has no activity, so callers must check
        // before using it.
        Activity activity = null;

        IBaseWebViewContainer uiContainer = getContainer();
        if (uiContainer != null) {
            activity = uiContainer.getActivity();
        }

        return activity;
    }

    /**
     * 获取 UI 容器
     */
    protected IBaseWebViewContainer getContainer() {
        IBaseWebViewContainer container = null;

        // The null check mirrors getWebView(); this reference is never nulled in this class, but
        // the check keeps the getter from throwing if it ever is.
        if (containerReference != null) {
            container = containerReference.get();
        }

        return container;
    }

    /**
     * 获取WebView
     */
    protected WebView getWebView() {
        WebView webView = null;

        // destroy() sets the field itself to null, and this check turns that into a null result
        // instead of a NullPointerException.
        if (webViewReference != null) {
            webView = webViewReference.get();
        }

        return webView;
    }

    public String getUniqueFlag() {
        return mUniqueFlag;
    }

    /**
     * Clearing before nulling drops the referent even if another holder kept the WeakReference
     * object; once this runs, getWebView() and mContext are null, but getContainer() can still
     * return the container.
     */
    public void destroy() {
        isDestory = true;
        if (null != webViewReference)
            webViewReference.clear();
        webViewReference = null;
        mContext = null;
    }

    @JavascriptInterface
    public void sureLogoutAccount(JSONObject jsonObject) {
        ToastUtils.showShort("sureLogoutAccount");
    }

    @JavascriptInterface
    public void showGeneralWinningDialog(JSONObject jsonObject) {

    }


    @JavascriptInterface
    public void reload(final JSONObject data) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = getContainer();
                if (container != null) {
                    container.reload();
                }
            }
        });
    }

    @JavascriptInterface
    public void openWheelPage(JSONObject data, CompletionHandler handler) {
    }


    @JavascriptInterface
    public void openLogoutPage(JSONObject jsonObject) {
        ToastUtils.showShort("openLogoutPage");
    }

    @JavascriptInterface
    public void loadAdView(JSONObject jsonObject) {
    }

    @JavascriptInterface
    public void showAdView(JSONObject jsonObject) {
    }

    @JavascriptInterface
    public void close(JSONObject params) {
        // Unlike most forwards, close() is called on the calling thread rather than posted to the
        // UI thread.
        IBaseWebViewContainer container = getContainer();
        if (container != null) {
            container.close();
        }
    }

    /**
     * 从剪切板获取内容
     */
    @JavascriptInterface
    public void getClipboardText(JSONObject params, final CompletionHandler handler) {
        // Runs on the UI thread and answers {"clipboardText": ...}; JSONObject.put with a null
        // value removes the key, so an empty clipboard answers "{}", and if mContext is already
        // null the handler is never called.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                Context context = mContext;
                if (context == null) {
                    return;
                }

                try {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("clipboardText", cmb.getText());
                    handler.complete(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, false);
    }

    /**
     * 请求权限
     */
    @JavascriptInterface
    public void requestPermission(JSONObject params, CompletionHandler handler) throws JSONException {
        // A null params object or an empty "permission" returns without completing the handler, so
        // the page gets no reply at all in those cases.
        if (params == null) {
            return;
        }

        String permission = params.optString("permission");
        if (TextUtils.isEmpty(permission)) {
            return;
        }

        // resultJSON is final so both callbacks below can fill in the same object that already
        // holds the permission name.
        final JSONObject resultJSON = new JSONObject();
        resultJSON.put("permission", permission);

        // An already granted permission answers at once with state 1, e.g.
        // {"permission":"android.permission.CAMERA","state":1}, without any dialog.
        if (PermissionUtils.isGranted(permission)) {
            resultJSON.put("state", 1);
            handler.complete(resultJSON.toString());
        } else {
            PermissionUtils requester = PermissionUtils.permission(
                    permission
            );

            requester.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    try {
                        resultJSON.put("state", 1);
                        handler.complete(resultJSON.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDenied() {
                    try {
                        // A refusal answers state -1 plus a msg field, so the page sees either 1
                        // or -1, never 0, from this method.
                        resultJSON.put("state", -1);
                        resultJSON.put("msg", "用户拒绝授权");
                        handler.complete(resultJSON.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            // request() comes after callback() so the result has a listener to reach; the handler
            // completes later, from the callback.
            requester.request();
        }
    }

    @JavascriptInterface
    public void checkPermission(JSONObject params, CompletionHandler handler) throws JSONException {
        if (params == null) {
            return;
        }

        String permission = params.optString("permission");
        if (TextUtils.isEmpty(permission)) {
            return;
        }

        final JSONObject resultJSON = new JSONObject();
        resultJSON.put("permission", permission);
        // This reply uses the key "status" with 1 or 0, while requestPermission uses "state" with
        // 1 or -1, so pages must read different keys from the two methods.
        resultJSON.put("status", PermissionUtils.isGranted(permission) ? 1 : 0);
        handler.complete(resultJSON.toString());
    }


    @JavascriptInterface
    public void onRefreshComplete(JSONObject params) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = getContainer();
                if (container != null) {
                    container.onRefreshComplete();
                }
            }
        }, false);
    }

    @JavascriptInterface
    public boolean checkFunction(JSONObject params, com.velratix.oubin.web.core.CompletionHandler handler) throws JSONException {
        // getString throws JSONException when "methodName" is missing, and the exception goes back
        // to the caller.
        String functionName = params.getString("methodName");
        // Only methods declared on BaseWebInterface itself are scanned, private ones included;
        // methods added in subclasses are never found.
        Method[] methods = BaseWebInterface.class.getDeclaredMethods();
        for (Method method : methods) {
            // The test is a substring match, so "load" finds loadAdView and an empty name matches
            // the first method scanned; the result is returned directly and the handler is not
            // used.
            if (method.getName().contains(functionName)) {
                return true;
            }
        }
        return false;
    }

    /** Hands the file to the system's download manager, saved under Downloads with the given name. */
    @JavascriptInterface
    public void downloadFile(String filename, String url) {
        // An empty url, or a call after destroy(), returns without enqueuing anything.
        if (TextUtils.isEmpty(url) || mContext == null) {
            return;
        }
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // With no filename, the name comes from the URL's last path segment: for ".../files/a.apk"
        // it is "a.apk".
        String name = TextUtils.isEmpty(filename) ? Uri.parse(url).getLastPathSegment() : filename;
        if (name != null) {
            // Everything up to the last '/' is cut off, so "sub/x.txt" becomes "x.txt", and "." or
            // ".." are dropped so the name cannot step out of the Downloads directory.
            name = name.substring(name.lastIndexOf('/') + 1);
            if (name.equals(".") || name.equals("..")) {
                name = null;
            }
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // With no usable name, neither title nor destination is set, and the request keeps
        // DownloadManager's own default location.
        if (!TextUtils.isEmpty(name)) {
            request.setTitle(name);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        }
        // The download id from enqueue is discarded, so the page gets no reply and no progress.
        manager.enqueue(request);
    }

    @JavascriptInterface
    public void pullToRefresh(JSONObject params) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = getContainer();
                if (container != null) {
                    container.pullToRefresh();
                }
            }
        }, false);
    }


    @JavascriptInterface
    public void copyToClipboard(JSONObject params) {
        if (params == null) {
            return;
        }

        // optString returns "" for a missing key, so an absent or empty content skips the
        // clipboard write.
        final String content = params.optString("content");
        if (TextUtils.isEmpty(content)) {
            return;
        }

        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                // The context is read once into a local, so a destroy() between the check and the
                // use cannot null it mid-run.
                Context context = mContext;
                if (context == null) {
                    return;
                }

                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(content);
            }
        }, false);
    }

    @JavascriptInterface
    public void staticEnergy(JSONObject data, CompletionHandler handler) {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // A null receiver makes registerReceiver return the last sticky ACTION_BATTERY_CHANGED
        // intent without registering anything, so no unregister is needed.
        Intent batteryStatus = mContext.registerReceiver(null, intentFilter);
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // FULL is counted as charging, since a full battery is normally still plugged in; the
        // state goes out as the string "1" or "0".
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        String state = "0";
        if (isCharging) {
            state = "1";
        }
        // The temperature extra is in tenths of a degree Celsius: 305 becomes "30.5", and a
        // missing extra (-1) becomes "-0.1".
        String temperature = String.valueOf(batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) / 10f);
        // The voltage extra is in millivolts: 4012 becomes "4.012".
        String voltage = String.valueOf(batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) / 1000f);
        int persent = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        String technology = batteryStatus.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        int maxLevel = Battery.INSTANCE.getBatteryCapacity(mContext);
        // Integer arithmetic on the level times Battery's capacity: level 57 with capacity 4000
        // gives 57 * 4000 / 100 = "2280", with the division truncating.
        String currentLevel = String.valueOf(persent * maxLevel / 100);

        JSONObject object = new JSONObject();
        try {
            object.put("maxLevel", String.valueOf(maxLevel));
            object.put("voltage", voltage);
            object.put("state", state);
            object.put("temperature", temperature);
            object.put("currentLevel", currentLevel);
            object.put("technology", technology);
            object.put("percent", persent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(object.toString());
    }

    @JavascriptInterface
    public void setSceneSdkStartFrom(JSONObject params) {
        String startFrom = params.optString("startFrom");
    }

    @JavascriptInterface
    public void setActionButtons(final JSONObject params) {
        // The whole params object is handed on as a string, and the forward runs on the UI thread.
        ThreadUtils.runInUIThread(() -> applyActionButtons(params), false);
    }

    private void applyActionButtons(JSONObject params) {
        IBaseWebViewContainer container = getContainer();
        if (container != null) {
            container.setActionButtons(params.toString());
        }
    }

    @JavascriptInterface
    public void checkMethod(JSONObject params, CompletionHandler handler) {
        // A missing "method" becomes "", and the lookup is delegated to DWebView's own registry
        // rather than to reflection on this class.
        String method = params.optString("method");
        WebView webView = getWebView();
        boolean innerFound = false;
        // A collected WebView, or one that is not a DWebView, leaves innerFound false, so the
        // answer is {"status":0}.
        if (webView != null && webView instanceof DWebView) {
            DWebView dWebView = (DWebView) webView;
            innerFound = dWebView.checkMethod(method);
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", innerFound ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(jsonObject.toString());
    }


    @JavascriptInterface
    public String getSceneSDKStatusString(JSONObject params) {
        return "";
    }

    @JavascriptInterface
    public void launchSceneSdkPage(JSONObject params) {
        try {
            // Both "param" and its "htmlUrl" are required; either one missing throws
            // JSONException, which is caught here, so nothing is launched and nothing is reported.
            JSONObject param = params.getJSONObject("param");
            String htmlUrl = param.getString("htmlUrl");

            String url = "url : " + htmlUrl;
            // The page opens in CommonWebAct, which receives the address under the extra "url".
            Intent action = new Intent(mContext, CommonWebAct.class);
            action.putExtra("url", htmlUrl);
            mContext.startActivity(action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void launchH5(JSONObject params) {
        ToastUtils.showShort("launchH5");
    }

    @JavascriptInterface
    public void launchMini(JSONObject params) {

    }

    @JavascriptInterface
    public void launchAppSetting(JSONObject params) {
        // The activity check only gates the call; AppUtils opens this app's system details
        // settings page by itself.
        if (getActivity() != null) {
            AppUtils.launchAppDetailsSettings();
        }
    }

    @JavascriptInterface
    public void appAction(JSONObject params) {

    }

    @JavascriptInterface
    public void zjtxNewUserDialog(JSONObject jsonObject) {

    }

    @JavascriptInterface
    public void changeGoldCoinsAmount(JSONObject params) {

    }

    @JavascriptInterface
    public void judgePermission(JSONObject params, CompletionHandler handler) {
        // The top activity only gates the launch; the permission screen is started from mContext
        // and the handler is never completed.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }

        mContext.startActivity(new Intent(mContext, LazyWxShowPermissionActivity.class));
    }

    @JavascriptInterface
    public void jumpWallPaperDetail(JSONObject param, CompletionHandler handler) throws JSONException {
        // 接口调用结果描述
        JSONObject callBackData = new JSONObject();
        // A null param returns without calling the handler.
        if (param == null) {
            try {
                callBackData.put("status", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }

        // The opt* reads default to "" or 0 when absent, while the get* reads below throw
        // JSONException, which is declared and goes back to the caller, so a missing id, title,
        // URL, addType, status or relationId aborts before anything is cached.
        String paperId = param.optString("paperId");
        int pageNumber = param.optInt("pageNumber");
        int lastPagePosition = param.optInt("lastPagePosition");
        int type = param.optInt("type");
        int itemPos = param.optInt("itemPos");

        long id = param.getLong("id");
        String title = param.getString("title");
        String sourceUrl = param.getString("sourceUrl");
        String sourceUrlSmall = param.getString("sourceUrlSmall");
        int addType = param.getInt("addType");
        int status = param.getInt("status");
        String relationId = param.getString("relationId");
        String chargingAnimation = "";
        // chargingAnimation is optional: it stays "" unless the key is present.
        boolean hasTheReavePosition = param.has("chargingAnimation");
        if (hasTheReavePosition) {
            chargingAnimation = param.getString("chargingAnimation");
        }

        String testData = "接收到页端方法：跳转客户端壁纸详情页paperId="
                + paperId + "pageNumber=" + pageNumber + "lastPagePosition=" + lastPagePosition
                + "type=" + type + "itemPos=" + itemPos;
        String settingtypeStr = "settingtype ";
        // settingType is required as well; getInt throws when it is absent, which also happens
        // before the cache is written.
        int settingType = param.getInt("settingType");
        settingtypeStr += settingType;

        List<WallPaperSourceBean.RecordsBean> dataRecords = new ArrayList<>();
        // Exactly one record is built from the page's fields and stored in WallPaperCache before
        // the activity is started, so it is already cached when the detail screen opens.
        WallPaperSourceBean.RecordsBean recordsBean1 = new WallPaperSourceBean.RecordsBean();
        recordsBean1.setId(id);
        recordsBean1.setTitle(title);
        recordsBean1.setSourceUrl(sourceUrl);
        recordsBean1.setSourceUrlSmall(sourceUrlSmall);
        recordsBean1.setType(type);
        recordsBean1.setAddType(addType);
        recordsBean1.setStatus(status);
        recordsBean1.setRelationId(relationId);

        dataRecords.add(recordsBean1);
        WallPaperCache.saveRecords(dataRecords);

        Intent intent = new Intent(ActivityUtils.getTopActivity(), LazyWallpaperActivity.class);
        // Prefixing with "" makes the extra a String in every case; listType, style and pageType
        // are fixed at 1, 1 and 0 whatever the page sends.
        intent.putExtra("paperId", "" + paperId);
        intent.putExtra("pageNumber", pageNumber);
        intent.putExtra("lastPagePosition", lastPagePosition);
        intent.putExtra("listType", 1);
        intent.putExtra("wallpaperType", type);
        intent.putExtra("style", 1);
        intent.putExtra("pageType", 0);
        ActivityUtils.getTopActivity().startActivity(intent);
    }

    @JavascriptInterface
    public void isAppInstall(JSONObject params, CompletionHandler handler) throws JSONException {
        // A null params object or an empty "pkgname" returns without completing the handler.
        if (params == null) {
            return;
        }

        String pkgName = params.optString("pkgname");
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", 1);
        handler.complete(jsonObject.toString());
    }

    @JavascriptInterface
    public void decryptPublicAes(JSONObject params, CompletionHandler handler) {
        JSONObject jsonObject = new JSONObject();
        if (params != null) {

            try {
                jsonObject.put("status", 0);
                String decryptData = params.optString("decryptData");
                String key = WebJsType.key;
                String s = RSAUtils.decryptByPublic(decryptData, key);
                handler.complete(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void decryptAes(JSONObject jsonObject, CompletionHandler handler) {
        ToastUtils.showShort("decryptAes");
    }

    @JavascriptInterface
    public void signRequestBody(JSONObject jsonObject, CompletionHandler handler) {

    }

    @JavascriptInterface
    public String getAdheadString(JSONObject jsonObejct) {
        JSONObject pheadJson = getPheadJson(mContext);
        String pheadString = pheadJson.toString();
        return pheadString;
    }

    @JavascriptInterface
    public String getPheadString(JSONObject jsonObejct) {
        JSONObject pheadJson = getPheadJson(mContext);
        String pheadString = pheadJson.toString();
        return pheadString;
    }

    @JavascriptInterface
    public void sendMessage(JSONObject params) {
        if (params == null) {
            return;
        }

        String tag = params.optString("tag");
        String message = params.optString("message");
        notifyWebPageMessage(tag, message);
    }


    @JavascriptInterface
    public void getCurrentStep(JSONObject jsonObject, CompletionHandler handler) {
        ToastUtils.showShort("getCurrentStep");
    }

    @JavascriptInterface
    public void updateTipStatus(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing "tipType" is sent to the container as 0.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = getContainer();
                if (container != null) {
                    container.updateTipStatus(jsonObject.optInt("tipType"));
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void encryptAes(JSONObject jsonObject, CompletionHandler handler) {
        ToastUtils.showShort("encryptAes");
    }

    @JavascriptInterface
    public void showRewardView(JSONObject jsonObject) {
        // The JSON is parsed with Gson on the calling thread; a null argument passes a null bean
        // on to the container.
        AdModuleExcitationBean bean = null;
        if (jsonObject != null) {
            bean = GsonUtil.fromJson(jsonObject.toString(), AdModuleExcitationBean.class);
        }
        // The copy exists because bean is reassigned above, and a lambda can capture only an
        // effectively final local.
        AdModuleExcitationBean finalBean = bean;
        ThreadUtils.runInUIThread(() -> dispatchRewardView(finalBean));

    }

    @JavascriptInterface
    public void showExitRewardView(final JSONObject jsonObject) {
        AdModuleExcitationBean bean = null;
        if (jsonObject != null) {
            bean = GsonUtil.fromJson(jsonObject.toString(), AdModuleExcitationBean.class);
        }
        AdModuleExcitationBean finalBean = bean;
        // Same parse-then-post path as showRewardView, but it ends in the container's exit
        // variant.
        ThreadUtils.runInUIThread(() -> dispatchExitRewardView(finalBean));

    }

    /**
     * Runs on the UI thread and drops the bean silently when the container has been collected.
     */
    private void dispatchRewardView(AdModuleExcitationBean bean) {
        IBaseWebViewContainer container = getContainer();
        if (container != null) {
            container.showRewardView(bean);
        }
    }

    private void dispatchExitRewardView(AdModuleExcitationBean bean) {
        IBaseWebViewContainer container = getContainer();
        if (container != null) {
            container.showExitRewardView(bean);
        }
    }

    @JavascriptInterface
    public void showAd(JSONObject jsonObject) {
    }

    @JavascriptInterface
    public void hideAdView(final JSONObject jsonObject) {
    }

    @JavascriptInterface
    public void showVideoAdTip(JSONObject jsonObject) {
    }

    @JavascriptInterface
    public void hideVideoAdTip(JSONObject jsonObject) {
    }

    @JavascriptInterface
    public void registerNativeAd(final JSONObject jsonObject) {
    }

    @JavascriptInterface
    public void loadNativeAdData(JSONObject jsonObject, CompletionHandler handler) {
    }

    @JavascriptInterface
    public void nativeAdClick(JSONObject jsonObject) {
    }

    @JavascriptInterface
    public void enableUploadAdSdkStatistic(JSONObject jsonObject) {
    }

    @JavascriptInterface
    public void isNotificationEnabled(JSONObject jsonObject, CompletionHandler handler) {
    }

    @JavascriptInterface
    public void filterApp(JSONObject jsonObject) {
    }

    @JavascriptInterface
    public void isDownloadFinish(JSONObject jsonObject, CompletionHandler handler) {

    }

    @JavascriptInterface
    public void downloadFile(JSONObject jsonObject) {
    }

    @JavascriptInterface
    public void showLoadingPage(JSONObject jsonObject) {
        // The four loading methods share one pattern: post to the UI thread, re-read the weak
        // container, and call the matching show or hide.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = getContainer();
                if (container != null) {
                    container.showLoadingPage();
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void showLoadingDialog(JSONObject jsonObject) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = getContainer();
                if (container != null) {
                    container.showLoadingDialog();
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void hideLoadingPage(JSONObject jsonObject) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = getContainer();
                if (container != null) {
                    container.hideLoadingPage();
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void hideLoadingDialog(JSONObject jsonObject) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = getContainer();
                if (container != null) {
                    container.hideLoadingDialog();
                }
            }
        }, false);
    }

    /**
     * 启动App
     */
    @JavascriptInterface
    public void launchApp(JSONObject params, com.velratix.oubin.web.core.CompletionHandler handler) {
        // Unlike most bridge calls, this one always completes the handler exactly once, with
        // {"status":0} or {"status":1}.
        JSONObject jsonObject = new JSONObject();

        if (params == null) {
            try {
                jsonObject.put("status", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            handler.complete(jsonObject.toString());
            return;
        }

        String pkgName = params.optString("pkgname");
        boolean isSuccess = false;
        if (TextUtils.isEmpty(pkgName)) {
            try {
                jsonObject.put("status", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // This calls the private static overload, which is picked by the (Context, String)
            // parameters; after destroy() mContext is null, the helper catches the failure, and
            // the status becomes 0.
            isSuccess = launchApp(mContext, pkgName);

            try {
                jsonObject.put("status", isSuccess ? 1 : 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        handler.complete(jsonObject.toString());
    }

    @JavascriptInterface
    public void openOfferWall(JSONObject params) {
    }

    @JavascriptInterface
    public void refreshWebViewSize(JSONObject params) {
    }

    @JavascriptInterface
    public void bind(JSONObject jsonObject, CompletionHandler handler) {
        ToastUtils.showShort("bind");
    }

    @JavascriptInterface
    public void openNotification(JSONObject params) {
    }

    @JavascriptInterface
    public void toast(JSONObject params) {
        if (params == null) {
            return;
        }

        // An absent or empty "text" shows nothing; otherwise a short Toast is shown on the UI
        // thread from the current context.
        final String text = params.optString("text");
        if (TextUtils.isEmpty(text)) {
            return;
        }

        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                Context context = mContext;
                if (context == null) {
                    return;
                }

                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        }, false);
    }

    @JavascriptInterface
    public void login(JSONObject jsonObject, CompletionHandler handler) {
    }

    @JavascriptInterface
    public void pay(JSONObject jsonObject, CompletionHandler handler) {
        ToastUtils.showShort("pay");
    }

    @JavascriptInterface
    public void getNetType(JSONObject jsonObject, CompletionHandler handler) {
        // Whatever Machine.buildNetworkState returns is wrapped under "type"; any failure is
        // swallowed, and the page then receives "{}".
        JSONObject jsonObject1 = new JSONObject();

        try {
            jsonObject1.put("type", Machine.buildNetworkState(mContext));
        } catch (Exception e) {

        }
        handler.complete(jsonObject1.toString());
    }

    @JavascriptInterface
    public void sRemoveItem(JSONObject jsonObject) {
        ToastUtils.showShort("sRemoveItem");
    }

    @JavascriptInterface
    public boolean sSetItem(JSONObject jsonObject) {
        ToastUtils.showShort("sSetItem");
        return true;
    }

    @JavascriptInterface
    public String sGetItem(JSONObject jsonObject) {
        ToastUtils.showShort("sGetItem");
        return "";
    }

    @JavascriptInterface
    public void callWxAuthorize(JSONObject jsonObject, CompletionHandler handler) {
        ToastUtils.showShort("callWxAuthorize");
    }

    @JavascriptInterface
    public void getNetworkState(JSONObject jsonObject, CompletionHandler handler) {
        // Unlike getNetType, the raw value is handed to the handler without a JSON wrapper.
        handler.complete(Machine.buildNetworkState(mContext));
    }

    @JavascriptInterface
    public void loadAdSdk(JSONObject jsonObject, CompletionHandler handler) {
    }

    @JavascriptInterface
    public static void openSysPhoto(JSONObject jsonObejct, com.velratix.oubin.web.core.CompletionHandler handler) {
        // A pick intent for external images; the result goes to the top activity, which must exist
        // or the call throws.
        Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        ActivityUtils.getTopActivity().startActivityForResult(photoIntent, 131);
        // The callback is registered on the shared ImageUtils instance after the picker starts;
        // the handler is completed only from onLoaded, when the chosen bitmap arrives.
        ImageUtils.INSTANCE.setCallback(new ImageUtils.BitmapCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                // When JPEG conversion gives null, no reply is sent; otherwise the bytes are
                // computed again and sent as Base64 under "photoString".
                if (ImageUtils.INSTANCE.toJpegBytes(bitmap) != null) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("photoString", ImageUtils.INSTANCE.encodeBase64(ImageUtils.INSTANCE.toJpegBytes(bitmap)));
                        handler.complete(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void backPrivacyAgreementAuthorize(JSONObject jsonObject) {
        ToastUtils.showShort("backPrivacyAgreementAuthorize");
    }

    @JavascriptInterface
    public void tryBindWxSilent(JSONObject jsonObject, CompletionHandler handler) {
        ToastUtils.showShort("tryBindWxSilent");
    }

    @JavascriptInterface
    public void enablePullToRefresh(final JSONObject params) {
        if (params == null) {
            return;
        }

        // A missing "enable" reads as false, so calling with {} turns pull-to-refresh off rather
        // than leaving it as it was.
        final boolean enable = params.optBoolean("enable", false);

        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = getContainer();
                if (container != null) {
                    container.enablePullToRefresh(enable);
                }
            }
        }, false);
    }

    /**
     * 开启/关闭返回键点击监听
     */
    @JavascriptInterface
    public void enableOnBackpressed(final JSONObject params) {
        if (params == null) {
            return;
        }

        // Same default as the other enable calls: an absent flag disables back-press listening.
        final boolean enable = params.optBoolean("enable", false);
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = getContainer();
                if (container != null) {
                    container.enableOnBackPressed(enable);
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void enableOnResumeOnPause(final JSONObject params) {
        if (params == null) {
            return;
        }

        // The flag is read on the calling thread and captured as final for the UI-thread runnable.
        final boolean enable = params.optBoolean("enable", false);

        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = getContainer();
                if (container != null) {
                    container.enableOnResumeOnPause(enable);
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void enableReloadWhenLogin(final JSONObject params) {
        if (params == null) {
            return;
        }

        // As with the other enable calls, a params object without "enable" sends false to the
        // container.
        final boolean enable = params.optBoolean("enable", false);
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = getContainer();
                if (container != null) {
                    container.enableReloadWhenLogin(enable);
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void uploadActivityShow(JSONObject jsonObject) {
        // After destroy() the call returns before showing anything.
        if (mContext == null) {
            return;
        }

        ToastUtils.showShort("uploadActivityShow");
    }

}
