package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂
 * 根据广告源类型和广告类型创建对应的广告加载器
 */
public class AdLoaderFactory {

    /**
     * 创建广告加载器
     *
     * @param context      上下文
     * @param adScene      广告场景
     * @param positionItem 广告位item配置
     * @param listener     广告监听器
     * @param callback     广告回调
     * @param positionId   广告代码位ID
     * @return AdLoader 实例，不支持时为 null
     */
    public static AdLoader createAdLoader(Context context, AdConfig2 adScene,
                                           PositionConfigBean.PositionConfigItem positionItem, AdCallback listener, NativeAdData callback, String positionId) {

        long startTime = System.currentTimeMillis();

        String sourceTypeStr;
        if (adScene != null) {
            sourceTypeStr = adScene.getSourceType();
        } else {
            sourceTypeStr = "";
        }

        int positionType = positionItem != null ? positionItem.getAdType() : -1;

        AdLoader adLoader = null;
        // 只有该广告源且广告类型为 1 时才创建加载器
        if (sourceTypeStr.equals(StringDecoder.decode("")) && positionType == 1) {
            adLoader = new SourceAdController(context, adScene, positionItem, listener, callback, positionId);
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if(executionTime>1711611418904L){
            System.out.println(executionTime+"ms)");
        }

        return adLoader;
    }
}
