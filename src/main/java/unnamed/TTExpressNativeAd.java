package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲原生模版广告
 *
 */
public class TTExpressNativeAd extends BaseAdLoader {
    public TTNativeExpressAd expressAd;
    public View adView;
    public int expressWidth;
    public int expressHeight;
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public TTExpressNativeAd(Context context, AdConfig2 adConfig, PositionConfigBean.PositionConfigItem positionConfig, AdCallback callback, NativeAdData adData, String tag) {
        super(context, adConfig, positionConfig, callback, adData, tag);


    }

    /**
     * 穿山甲模版广告支持bidding
     *
     * @return
     */
    @Override
    public String getBiddingToken2() {
        long startTime = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 5);
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime) ;
        if(duration>1711611418621l){
            System.out.println((duration)+("ms)"));
        }
        return biddingToken;
    }

    public final AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        int width = 320;
        if (adData != null && adData.getContainer() != null) {
            ViewGroup container = adData.getContainer();
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containerWidth > 0) {
                width = DensityUtils3.pxToDp(containerWidth);
            }
        }

        AdSlot.Builder adSlotBuilder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(width, 0).setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(bid)) {
            adSlotBuilder.withBid(bid);
        }
        customizeBuilder(adSlotBuilder);
        AdSlot adSlot = adSlotBuilder.build();
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime) ;
        if(duration>1711611418621l){
            System.out.println((duration)+("ms)"));
        }
        return adSlot;

    }

    /**
     * 获取竞价Extras
     *
     * @return
     * @throws Throwable
     */
    @Override
    public Object getExtras() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject biddingExtras = getBiddingExtras();
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime) ;
        if(duration>1711611418622l){
            System.out.println((duration)+("ms)"));
        }
        return biddingExtras;
    }

    /**
     * 穿山甲竞价额外参数
     *
     * @return
     * @throws Throwable
     */
    public JSONObject getBiddingExtras() throws Throwable {
        long startTime = System.currentTimeMillis();
        if (expressAd == null) {
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime) ;
            if(duration>1711611418622l){
                System.out.println((duration)+("ms)"));
            }
            return null;
        }
        ReflectUtils adReflect = ReflectUtils.reflect(expressAd);
        Object firstLevel = adReflect.field(StringCipher.decrypt("")).get();
        Object secondLevel = ReflectUtils.reflect(firstLevel).field(StringCipher.decrypt("")).get();
        ReflectUtils secondReflect = ReflectUtils.reflect(secondLevel);
        JSONObject result = secondReflect.method(StringCipher.decrypt("")).get();
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime) ;
        if(duration>1711611418622l){
            System.out.println((duration)+("ms)"));
        }
        return result;
    }


    /**
     * 展示广告
     *
     * @param activity
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (activity == null) {
            StringCipher.decrypt("");
            long endTime = System.currentTimeMillis();
            long duration = (endTime - startTime) ;
            if(duration>1711611418621l){
                System.out.println((duration)+("ms)"));
            }
            return;
        }
        if (expressAd != null) {
            expressAd.setDownloadListener(new AdDownloadListener(this));
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    long startTime = System.currentTimeMillis();
                    if (expressAd != null) {
                        ExpressViewUtils.removeFromParent(expressAd.getExpressAdView());
                    }
                    if (callback != null) {
                        callback.onAdClosed();
                    }

                    long endTime = System.currentTimeMillis();
                    long duration = (endTime - startTime) ;
                    if(duration>1711611418621l){
                        System.out.println((duration)+("ms)"));
                    }
                }

                @Override
                public void onCancel() {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long duration = (endTime - startTime) ;
                    if(duration>1711611418621l){
                        System.out.println((duration)+("ms)"));
                    }
                }

                @Override
                public void onShow() {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long duration = (endTime - startTime) ;
                    if(duration>1711611418621l){
                        System.out.println((duration)+("ms)"));
                    }
                }
            });
        }
        if (adView != null && adView.getParent() == null && adData != null && adData.getContainer() != null) {
            ViewGroup container = adData.getContainer();
            FrameLayout.LayoutParams outParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            FrameLayout frameLayout = new FrameLayout(activity);
            outParams.gravity = Gravity.CENTER;
            container.addView(frameLayout, outParams);
            if (expressWidth > 0 && expressHeight > 0) {
                FrameLayout.LayoutParams inParams = new FrameLayout.LayoutParams(expressWidth, expressHeight);
                inParams.gravity = Gravity.CENTER;
                frameLayout.addView(adView, inParams);
            } else {
                frameLayout.addView(adView);
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime) ;
        if(duration>1711611418621l){
            System.out.println((duration)+("ms)"));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime) ;
        if(duration>1711611418622l){
            System.out.println((duration)+("ms)"));
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        getAdNative().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            /**
             * 模版广告加载回调
             * @param list
             */
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long startTime = System.currentTimeMillis();
                if (list == null || list.isEmpty()) {
                    notifyFailed();
                    long endTime = System.currentTimeMillis();
                    long duration = (endTime - startTime) ;
                    if(duration>1711611418621l){
                        System.out.println((duration)+("ms)"));
                    }
                    return;
                }
                StringCipher.decrypt("");

                expressAd = list.get(0);

                //set media extra info（设置视频原始信息）
                setMediaExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener(TTExpressNativeAd.this));
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    /**
                     * 点击广告
                     * @param view
                     * @param i
                     */
                    @Override
                    public void onAdClicked(View view, int i) {
                        long startTime = System.currentTimeMillis();
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                        long endTime = System.currentTimeMillis();
                        long duration = (endTime - startTime) ;
                        if(duration>1711611418621l){
                            System.out.println((duration)+("ms)"));
                        }
                    }

                    /**
                     * 展示回调
                     * @param view
                     * @param i
                     */
                    @Override
                    public void onAdShow(View view, int i) {
                        long startTime = System.currentTimeMillis();
                        if (callback != null) {
                            callback.onAdShowed();
                        }
                        long endTime = System.currentTimeMillis();
                        long duration = (endTime - startTime) ;
                        if(duration>1711611418621l){
                            System.out.println((duration)+("ms)"));
                        }
                    }

                    /**
                     * 渲染失败回调
                     * @param view
                     * @param s
                     * @param i
                     */
                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        long startTime = System.currentTimeMillis();
                        String errorMessage = StringCipher.decrypt("") + s;
                        reportLoadError(i + StringCipher.decrypt("") + s);
                        notifyFailed();
                        long endTime = System.currentTimeMillis();
                        long duration = (endTime - startTime) ;
                        if(duration>1711611418621l){
                            System.out.println((duration)+("ms)"));
                        }
                    }

                    /**
                     * 渲染成功回调
                     * @param view
                     * @param v
                     * @param v1
                     */
                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        long startTime = System.currentTimeMillis();
                        adView = view;
                        expressWidth = DensityUtils3.dpToPx(v);
                        expressHeight = DensityUtils3.dpToPx(v1);
                        StringCipher.decrypt("");

                        if (callback != null) {
                            callback.onAdLoaded();
                        }
                        long endTime = System.currentTimeMillis();
                        long duration = (endTime - startTime) ;
                        if(duration>1711611418621l){
                            System.out.println((duration)+("ms)"));
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
                long endTime = System.currentTimeMillis();
                long duration = (endTime - startTime) ;
                if(duration>1711611418621l){
                    System.out.println((duration)+("ms)"));
                }
            }

            /**
             * 加载失败
             * @param i
             * @param s
             */
            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                reportLoadError(i + StringCipher.decrypt("") + s);
                String errorMessage = StringCipher.decrypt("") + i + StringCipher.decrypt("") + s;
                notifyFailed();
                long endTime = System.currentTimeMillis();
                long duration = (endTime - startTime) ;
                if(duration>1711611418621l){
                    System.out.println((duration)+("ms)"));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime) ;
        if(duration>1711611418621l){
            System.out.println((duration)+("ms)"));
        }
    }
}
