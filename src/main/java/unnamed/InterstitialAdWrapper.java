package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class InterstitialAdWrapper extends BaseAdWrapper {
    public KsInterstitialAd ksInterstitialAd;
    public KsInterstitialAd.AdInteractionListener adInteractionListener;

    public InterstitialAdWrapper(Context context, AdConfig2 adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback adListener, NativeAdData nativeAdData,String positionId) {
        super(context, adConfig, positionConfigItem, adListener, nativeAdData,positionId);
    }


    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isReady() {
        return true;
    }


    @Override
    public Object getNativeAdObject() throws Throwable {
        // The SDK keeps the ad template in a private field, read it by reflection
        Field adTemplateField = ksInterstitialAd.getClass().getDeclaredField(StringCipher.decrypt(""));
        adTemplateField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) adTemplateField.get(ksInterstitialAd);
        AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        if (ksInterstitialAd == null || activity == null) {
            return;
        }
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .build();
        ksInterstitialAd.setAdInteractionListener(adInteractionListener);
        if (soundMode!=0){
            videoPlayConfig.setVideoSoundEnable(soundMode != 1);
        }
        ksInterstitialAd.showInterstitialAd(activity, videoPlayConfig);
    }

    @Override
    public void load() {
        runSafely(() -> loadAdInternal());
    }


    private void loadAdInternal(){
        KsScene scene = createRequestBuilder().build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                    String adTypeText = StringCipher.decrypt("")+code + StringCipher.decrypt("") + msg;
                    releaseAd();
                    reportError(code + StringCipher.decrypt("") + msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                String adTypeText = StringCipher.decrypt("")+adNumber;
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                String adTypeText = StringCipher.decrypt("") + list;
                if (list == null || list.size() == 0) {
                    releaseAd();
                    reportError(StringCipher.decrypt(""));
                    return;
                }
                ksInterstitialAd = list.get(0);
                setExtraInfo(ksInterstitialAd.getMediaExtraInfo());
                adInteractionListener = new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        String videoPlayError = StringCipher.decrypt("");
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        String videoPlayError = StringCipher.decrypt("");
                    }

                    @Override
                    public void onAdShow() {
                        String videoPlayError = StringCipher.decrypt("");
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        String videoPlayError = StringCipher.decrypt("");
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        String videoPlayError = StringCipher.decrypt("");
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        String videoPlayError = StringCipher.decrypt("");
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        String videoPlayError = StringCipher.decrypt("") + code + StringCipher.decrypt("") + extra;
                    }

                    @Override
                    public void onVideoPlayStart() {
                        String videoPlayError = StringCipher.decrypt("");
                    }
                };
                ksInterstitialAd.setAdInteractionListener(adInteractionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
