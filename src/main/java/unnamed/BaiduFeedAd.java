package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAd extends BaseNativeAdLoader {

    public final BaiduNativeManager nativeManager;
    public NativeResponse response;

    public BaiduFeedAd(Context context, AdConfig2 weakReference, PositionConfigBean.PositionConfigItem positionConfigBean, AdCallback adCallbackListener, NativeAdData adPresenter, String reqId) {
        super(context, weakReference, positionConfigBean, adCallbackListener, adPresenter, reqId);

        nativeManager = new BaiduNativeManager(context, position);
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = newRequestBuilder().build();

        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                StringDecoder.decode("");
                if (list == null || list.size() == 0) {
                    onLoadFailed(StringDecoder.decode(""));
                    loadNext();
                    return;
                }
                NativeResponse response = list.get(0);
                BaiduFeedAd.this.response = response;
                if (isBidding()) {
                    double ecpm = parseEcpm(response.getECPMLevel());
                    setEcpm(ecpm);
                }
                adapter = new BaiduNativeAdapter(context, response, listener);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                String msg = i + StringDecoder.decode("") + s;
                String logMessage = StringDecoder.decode("") + msg;
                onLoadFailed(msg);
                loadNext();
            }

            @Override
            public void onNativeFail(int i, String s) {
                String msg = i + StringDecoder.decode("") + s;
                String logMessage = StringDecoder.decode("") + msg;
                onLoadFailed(msg);
                loadNext();
            }

            @Override
            public void onVideoDownloadFailed() {
                StringDecoder.decode("");
            }

            @Override
            public void onVideoDownloadSuccess() {
                StringDecoder.decode("");
            }

            @Override
            public void onLpClosed() {
                StringDecoder.decode("");
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void onBiddingFail(AdLoader mAdLoader) {
        super.onBiddingFail(mAdLoader);
        if (response != null) {
            String reason = getBiddingFailReason();
            HashMap params = getBiddingFailParams(mAdLoader);
            String msg = StringDecoder.decode("") + getAdSource().getSourceType() + StringDecoder.decode("") + position
                    + StringDecoder.decode("") + reason + StringDecoder.decode("") + params.toString();
            response.biddingFail(reason, params);
        }
    }

    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }

    @Override
    public void showAd(Activity activity) {
        if (adapter != null) {
            if (adapter instanceof BaiduNativeAdapter) {
                ((BaiduNativeAdapter) adapter).setContext(activity);
            }
            adapter.setShowListener(new WdStyleAdShowListener(listener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (BaiduFeedAd.this.isBidding() && BaiduFeedAd.this.response != null) {
                        String msg = StringDecoder.decode("") + BaiduFeedAd.this.getAdSource().getSourceType()
                                + StringDecoder.decode("") + BaiduFeedAd.this.position
                                + StringDecoder.decode("") + BaiduFeedAd.this.response.getECPMLevel();
                        BaiduFeedAd.this.response.biddingSuccess(BaiduFeedAd.this.response.getECPMLevel());
                    }
                }
            });
        }
        status = 2;
        onStatusChanged();
    }

    @Override
    public Object getNativeAdObject() throws Throwable {
        return ReflectUtils.reflect(response).field(StringDecoder.decode("")).get();
    }
}
