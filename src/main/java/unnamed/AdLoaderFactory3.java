package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 根据广告源类型和广告类型创建AdLoader
 */
public class AdLoaderFactory3 {

    public static AdLoader create(Context context,
                            AdConfig2 adScene,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdCallback adListener,
                            NativeAdData adCallback,
                            String ad_logid) {
        long startTimeMs=System.currentTimeMillis();
        BaseAdWrapper baseAdWrapper = null;
        String sourceType = adScene != null ? adScene.getSourceType() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        if (sourceType.equals(StringDecryptor.decrypt(""))) {
            switch (adType){
                case 3:
                    baseAdWrapper = new SplashAdWrapper(context, adScene, positionConfigItem, adListener, adCallback, ad_logid);
                    break;
                case 2:
                    baseAdWrapper = new BannerAdWrapper(context, adScene, positionConfigItem, adListener, adCallback, ad_logid);
                    break;
                case 4:
                    baseAdWrapper = new NativeAdWrapper(context, adScene, positionConfigItem, adListener, adCallback, ad_logid);
                    break;
                case 7:
                    baseAdWrapper = new RewardAdWrapper(context, adScene, positionConfigItem, adListener, adCallback, ad_logid);
                    break;
                case 1:
                    baseAdWrapper = new SelfRenderAdWrapper(context, adScene, positionConfigItem, adListener, adCallback, ad_logid);
                    break;
                case 9:
                    baseAdWrapper = new InterstitialAdWrapper(context, adScene, positionConfigItem, adListener, adCallback, ad_logid);
                    break;
                case 10:
                    baseAdWrapper = new FullScreenVideoAdWrapper(context, adScene, positionConfigItem, adListener, adCallback, ad_logid);
                    break;
                case 5:
                    baseAdWrapper = new NewsFeedAdWrapper(context, adScene, positionConfigItem, adListener, adCallback, ad_logid);
                    break;
                case 11:
                    baseAdWrapper = new CpcBannerAdWrapper(context, adScene, positionConfigItem, adListener, adCallback, ad_logid);
                    break;
                default:
                    break;
            }
        }
        long endTimeMs=System.currentTimeMillis();
        if(endTimeMs-startTimeMs>1711611417650L)
        {
            System.out.println((endTimeMs-startTimeMs)+"");
        }
        return baseAdWrapper;
    }

}
