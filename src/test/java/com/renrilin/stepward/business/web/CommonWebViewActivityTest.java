package com.renrilin.stepward.business.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.renrilin.stepward.business.R;
import com.renrilin.stepward.business.view.ObservableWebView;
import com.renrilin.stepward.module.lauch.LaunchActivity;
import com.renrilin.wallpaper.realpage.details.view.real.LazyWallpaperActivity;
import com.renrilin.wallpaper.wxshow.activity.LazyWxShowPermissionActivity;
import com.velratix.oubin.base.AdPath;
import com.velratix.oubin.web.CommonWebAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import unnamed.AppBootstrap;
import unnamed.WallPaperCache;

/**
 * The app's web page screen: it loads the page it is opened with, shows the page's state over it, and answers the
 * page's calls over its JS bridge (DSBridge: the page calls {@code _dsbridge.call(method, args)}).
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    private static final String URL = "https://example.invalid/task";

    /** Each test runs like a fresh process: utilcode, which follows the app's activities, is set up with its application. */
    @Before
    public void freshProcess() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the screen on the page as the app does (AppBootstrap.openWebView: its route, the page's address as an
     * extra). Before it starts, the screen's one hidden system-service name (blank here) is made to answer with the
     * activity manager, the service the screen reads its process name from.
     */
    private static CommonWebViewActivity open(String url) {
        Application app = RuntimeEnvironment.getApplication();
        AppBootstrap.openWebView(app, url);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<CommonWebViewActivity> controller = Robolectric.buildActivity(CommonWebViewActivity.class, intent);
        CommonWebViewActivity activity = controller.get();
        Context base = activity.getBaseContext();
        ShadowContextImpl shadowBase = Shadow.extract(base);
        shadowBase.setSystemService("", base.getSystemService(Context.ACTIVITY_SERVICE));
        controller.setup();
        idle();
        return activity;
    }

    /** A call from the page, the way the page's dsbridge.js makes it. */
    private static String callFromPage(WebView webView, String method, String args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        assertNotNull("the page's bridge is registered", bridge);
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        String answer = (String) call.invoke(bridge, method, args);
        idle();
        return answer;
    }

    @Test
    public void loadsItsPageAndAnswersThePagesBridgeCalls() throws Exception {
        CommonWebViewActivity activity = open(URL);
        ObservableWebView webView = activity.webView;
        ShadowWebView shadowWebView = shadowOf(webView);

        assertEquals(URL, shadowWebView.getLastLoadedUrl());
        // opened without a title, the screen shows the page's own
        shadowWebView.getWebChromeClient().onReceivedTitle(webView, "Tasks");
        assertEquals("Tasks", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // loading until the page reports it has finished. The page's address holds the (hidden, blank here) mark
        // of the pages that want the loading cover, so the first finish loads the page once more.
        assertEquals(View.VISIBLE, activity.statusView.getVisibility());
        assertEquals(View.VISIBLE, activity.getLoadingView().getVisibility());
        shadowWebView.getWebChromeClient().onProgressChanged(webView, 100);
        assertTrue(activity.hasLoadError());
        assertEquals(View.VISIBLE, activity.statusView.getVisibility());
        shadowWebView.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, activity.statusView.getVisibility());
        assertEquals(View.GONE, activity.getLoadingView().getVisibility());

        // an asynchronous call: its answer goes to the page's callback
        assertEquals("", callFromPage(webView, "checkMethod", "{\"data\":{\"method\":\"setActionButtons\"},\"_dscbstub\":\"cb1\"}"));
        assertTrue(shadowWebView.getLastEvaluatedJavascript(), shadowWebView.getLastEvaluatedJavascript().contains("cb1(\"{\\\"status\\\":1}\")"));

        // the page puts a button in the title bar; a tap runs the button's script in the page
        callFromPage(webView, "setActionButtons",
                "{\"data\":{\"moreType\":false,\"buttons\":[{\"type\":1,\"src\":\"Share\",\"javascript\":\"share()\"}]}}");
        assertEquals(1, activity.actionBarMenuContainer.getChildCount());
        View button = activity.actionBarMenuContainer.getChildAt(0);
        assertEquals("Share", ((TextView) button.findViewById(R.id.text)).getText().toString());
        button.performClick();
        assertTrue(shadowWebView.getLastEvaluatedJavascript().endsWith("share()"));

        // the page takes over the back key: back stays on the screen
        callFromPage(webView, "enableOnBackpressed", "{\"data\":{\"enable\":true}}");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // the page closes its screen
        callFromPage(webView, "close", "{\"data\":{}}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageThatDoesNotFinishLoadingShowsTheErrorStateAndRetries() {
        CommonWebViewActivity activity = open(URL);
        ShadowWebView shadowWebView = shadowOf(activity.webView);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(activity.timeoutMillis));
        assertTrue(activity.isErrorPage());
        assertEquals(View.VISIBLE, activity.statusView.getVisibility());

        // the error state's retry loads the page again
        ArrayList<View> retry = new ArrayList<>();
        activity.statusView.findViewsWithText(retry, activity.getString(R.string.multiple_status_retry), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, retry.size());
        retry.get(0).performClick();
        assertFalse(activity.isErrorPage());
        assertEquals(URL, shadowWebView.getLastLoadedUrl());

        // the page loaded again finishes (twice: its address wants the loading cover) and is shown
        shadowWebView.getWebChromeClient().onProgressChanged(activity.webView, 100);
        shadowWebView.getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(View.GONE, activity.statusView.getVisibility());
        assertEquals(View.GONE, activity.getLoadingView().getVisibility());
    }

    /**
     * The page puts its buttons in the title bar's "more" popup, then replaces them: the popup lists the new buttons,
     * and a tap runs the tapped button's script.
     */
    @Test
    public void thePageReplacesTheButtonsOfItsMorePopup() throws Exception {
        CommonWebViewActivity activity = open(URL);
        ObservableWebView webView = activity.webView;
        callFromPage(webView, "setActionButtons", "{\"data\":{\"moreType\":true,\"buttons\":["
                + "{\"type\":1,\"src\":\"Share\",\"javascript\":\"share()\"}]}}");
        callFromPage(webView, "setActionButtons", "{\"data\":{\"moreType\":true,\"buttons\":["
                + "{\"type\":1,\"src\":\"Rules\",\"javascript\":\"rules()\"},"
                + "{\"type\":1,\"src\":\"Share\",\"javascript\":\"share()\"}]}}");

        ViewGroup rows = activity.actionBarButtonController.popupWindow.contentLayout;
        assertEquals(2, rows.getChildCount());
        View share = rows.getChildAt(1);
        assertEquals("Share", ((TextView) share.findViewById(R.id.text)).getText().toString());
        share.performClick();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().endsWith("share()"));
    }

    /**
     * The page's file input asks for an image: the chooser's "Take a photo" opens the camera (its shot is read back as
     * request 10001), "Choose from gallery" the gallery (request 10000). The camera needs the storage state the screen
     * checks for (a hidden name, blank here).
     */
    @Test
    public void theImageChoosersOptionsOpenTheCameraAndTheGallery() {
        CommonWebViewActivity activity = open(URL);
        ShadowEnvironment.setExternalStorageState("");
        ShadowWebView shadowWebView = shadowOf(activity.webView);

        shadowWebView.getWebChromeClient().onShowFileChooser(activity.webView, uris -> { }, null);
        assertEquals(activity.getString(R.string.info_update_take_photo), activity.infoUpdateDialog.topView.getText().toString());
        activity.infoUpdateDialog.topView.performClick();
        assertEquals(10001, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        shadowWebView.getWebChromeClient().onShowFileChooser(activity.webView, uris -> { }, null);
        assertEquals(activity.getString(R.string.info_update_from_gallery), activity.infoUpdateDialog.bottomView.getText().toString());
        activity.infoUpdateDialog.bottomView.performClick();
        assertEquals(10000, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    /**
     * The page's script calls the first commit's bridge (BaseWebInterface) through the object the screen added to its
     * web view: each handler acts, and its answer reaches the page's callback; a method the bridge lacks is ignored.
     */
    @Test
    public void thePagesScriptCallsTheBridgesHandlers() throws Exception {
        File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), "invite.html");
        String html = "<html><body><button onclick=\"_dsbridge.call('copyToClipboard',"
                + " JSON.stringify({data: {content: 'invite-42'}}))\">Copy</button></body></html>";
        Files.write(page.toPath(), html.getBytes(StandardCharsets.UTF_8));
        String pageUrl = Uri.fromFile(page).toString();
        CommonWebViewActivity activity = open(pageUrl);
        ObservableWebView webView = activity.webView;
        ShadowWebView shadowWebView = shadowOf(webView);
        assertEquals(pageUrl, shadowWebView.getLastLoadedUrl());

        // the page copies a text, then reads the clipboard back
        callFromPage(webView, "copyToClipboard", "{\"data\":{\"content\":\"invite-42\"}}");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clipboard.getText().toString());
        callFromPage(webView, "getClipboardText", "{\"data\":{},\"_dscbstub\":\"cb2\"}");
        assertTrue(shadowWebView.getLastEvaluatedJavascript(),
                shadowWebView.getLastEvaluatedJavascript().contains("cb2(\"{\\\"clipboardText\\\":\\\"invite-42\\\"}\")"));

        // the page starts an app by its package (this one: its launcher screen) and is told it did
        callFromPage(webView, "launchApp",
                "{\"data\":{\"pkgname\":\"" + activity.getPackageName() + "\"},\"_dscbstub\":\"cb3\"}");
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), launched.getComponent().getClassName());
        assertTrue(shadowWebView.getLastEvaluatedJavascript().contains("cb3(\"{\\\"status\\\":1}\")"));

        // a method the bridge does not have: no answer, nothing run in the page
        String lastScript = shadowWebView.getLastEvaluatedJavascript();
        assertEquals("", callFromPage(webView, "openTreasureBox", "{\"data\":{},\"_dscbstub\":\"cb4\"}"));
        assertEquals(lastScript, shadowWebView.getLastEvaluatedJavascript());
        assertFalse(activity.isFinishing());
    }

    /**
     * A page opens a page of the web module (launchSceneSdkPage): its screen shows it in the module's web view, with
     * the entrance and source added to its address, and the new page reaches the same bridge, with that view as its
     * container.
     */
    @Test
    public void aPageOpensAPageOfTheWebModule() throws Exception {
        CommonWebViewActivity activity = open(URL);
        callFromPage(activity.webView, "launchSceneSdkPage",
                "{\"data\":{\"param\":{\"htmlUrl\":\"https://example.invalid/sign\"}}}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebAct.class.getName(), next.getComponent().getClassName());

        CommonWebAct webAct = Robolectric.buildActivity(CommonWebAct.class, next).setup().get();
        idle();
        WebView webView = webAct.findViewById(com.velratix.kwy.web.R.id.swipe_target);
        View loading = webAct.findViewById(com.velratix.kwy.web.R.id.sceneadsdk_page_loading);
        Uri loaded = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        assertEquals("/sign", loaded.getPath());
        assertEquals(AdPath.DEFAULT_VALUE, loaded.getQueryParameter("activityEntrance"));
        assertEquals(AdPath.DEFAULT_VALUE, loaded.getQueryParameter("activityId"));
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, loaded.toString());
        assertEquals(View.GONE, loading.getVisibility());

        callFromPage(webView, "close", "{\"data\":{}}");
        assertTrue(webAct.isFinishing());
        assertFalse(activity.isFinishing());
    }

    /**
     * The page's handlers that open the app's screens: the wallpaper detail on the page's wallpaper (kept as the
     * list the detail shows), and the call-show permission page, whose floating-window button opens the system's
     * setting for it.
     */
    @Test
    public void aPageOpensTheWallpaperDetailAndTheCallShowPermissionPage() throws Exception {
        CommonWebViewActivity activity = open(URL);
        callFromPage(activity.webView, "jumpWallPaperDetail", "{\"data\":{\"paperId\":\"77\",\"type\":1,\"id\":77,"
                + "\"title\":\"Snow\",\"sourceUrl\":\"https://example.invalid/77.jpg\",\"sourceUrlSmall\":\"\",\"addType\":0,"
                + "\"status\":1,\"relationId\":\"\",\"settingType\":1}}");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LazyWallpaperActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("77", detail.getStringExtra("paperId"));
        assertEquals("Snow", WallPaperCache.getRecords().get(0).getTitle());

        callFromPage(activity.webView, "judgePermission", "{\"data\":{}}");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LazyWxShowPermissionActivity.class.getName(), next.getComponent().getClassName());
        LazyWxShowPermissionActivity permissions =
                Robolectric.buildActivity(LazyWxShowPermissionActivity.class, next).setup().get();
        permissions.findViewById(com.renrilin.wallpaper.R.id.cb_float_window).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(permissions).getNextStartedActivity().getAction());
    }
}
