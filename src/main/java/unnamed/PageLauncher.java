package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xiang.yun.common.base.services.IModuleSceneAdService;

public class PageLauncher {

    /**
     * 打开首页
     *
     * @param context 上下文
     */
    public static void openHomePage(Context context) {
        long startTime = System.currentTimeMillis();
        String url = HttpClient.getBaseUrl() + StringCipher.decrypt("");
        url = StringCipher.decrypt("") + url + StringCipher.decrypt("");
        AppBootstrap.openWebView(context, url);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711611420541L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * 打开关于页面
     *
     * @param context 上下文
     */
    public static void openAboutPage(Context context) {
        long startTime = System.currentTimeMillis();
        String url = StringCipher.decrypt("") + HttpClient.getBaseUrl() + StringCipher.decrypt("");
        AppBootstrap.openWebView(context, url);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711611420541L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    /**
     * 打开政策页面
     *
     * @param context 上下文
     */
    public static void openPolicyPage(Context context) {
        long startTime = System.currentTimeMillis();
        IModuleSceneAdService currentAdService = ServiceLocator.getService(IModuleSceneAdService.class);
        String prdId = currentAdService.getPrdId();
        String channel = currentAdService.getCurChannel();
        String privacyPageUrl = currentAdService.getPolicyPageUrl();
        String url = HttpClient.getBaseUrl() + StringCipher.decrypt("") + StringCipher.decrypt("") + prdId + StringCipher.decrypt("") + channel;

        if (TextUtils.isEmpty(privacyPageUrl))
            privacyPageUrl = url;

        String finalUrl = StringCipher.decrypt("") + privacyPageUrl + StringCipher.decrypt("");
        AppBootstrap.openWebView(context, finalUrl);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711611420541L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 打开协议页面
     *
     * @param context 上下文
     */
    public static void openAgreementPage(Context context) {
        long startTime = System.currentTimeMillis();
        IModuleSceneAdService currentAdService = ServiceLocator.getService(IModuleSceneAdService.class);
        String prdId = currentAdService.getPrdId();
        String channel = currentAdService.getCurChannel();
        String privacyPageUrl = currentAdService.getAgreementPageUrl();
        String url = HttpClient.getBaseUrl() + StringCipher.decrypt("") + StringCipher.decrypt("") + prdId + StringCipher.decrypt("") + channel;

        if (TextUtils.isEmpty(privacyPageUrl))
            privacyPageUrl = url;

        String finalUrl = StringCipher.decrypt("") + privacyPageUrl + StringCipher.decrypt("");
        AppBootstrap.openWebView(context, finalUrl);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1711611420541L) {
            System.out.println(elapsedTime + "ms)");
        }
    }
}
