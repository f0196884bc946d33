package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 普通的一层瀑布流，也负责把一层的广告展示出来：当前加载器不能用就换备用的，这层没有就看下一层，
 * 都没有时告诉请求方展示失败。
 */
public class AdShowHelper extends BaseAdSlot {

    public AdShowHelper(AdSession session) {
        super(session, null);
    }

    public static void showAd(BaseAdSlot slot, Activity activity, int showType) {
        AdLoader loader = slot.getCurrentLoader(false);
        if (slot.shouldSkip(loader)) {
            loader = slot.findBackupLoader(false);
            slot.setCurrentLoader(loader);
        }
        if (!slot.shouldSkip(loader)) {
            slot.dispatch("show" + showType, loader);
            loader.showAd(activity);
            return;
        }
        if (slot.nextSlot instanceof BaseAdSlot) {
            showAd((BaseAdSlot) slot.nextSlot, activity, showType);
            return;
        }
        AdLoadListener listener = slot.adHandler == null ? null : slot.adHandler.getAdListener();
        if (listener != null) {
            listener.onAdShowFailed();
        }
    }
}
