package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class PositionAdController extends BaseAdSlot {

    public PositionAdController(AdSession session, PositionConfigBean positionConfigBean) {
        super(session, positionConfigBean);
        logTag = StringCipher.decrypt("") + positionId +
                StringCipher.decrypt("") + session.getToken() + StringCipher.decrypt("") + strategyId + StringCipher.decrypt("");
    }

    @Override
    public boolean tryShow() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = getCurrentLoader(true);
        if (loader != null) {
            if (loader.isLoaded() || loader.isCached() || loader.isHighPriority()) {
                if (loader.isShown() || AdLoadEntry.isLoaderExpired(loader)) {
                    // replace the used or expired loader with a backup and retry
                    AdLoader adLoader = findBackupLoader(loader.isHighPriority());
                    if (adLoader != null) {
                        String token = logTag + StringCipher.decrypt("") + adLoader.getSourceId();
                        this.logBuilder.append(StringCipher.decrypt(""));
                        removeLoader(loader);
                        setCurrentLoader(adLoader);
                        boolean tryShow = tryShow();
                        long endTime = System.currentTimeMillis();
                        if ((endTime - startTime) > 1711611418847L) {
                            System.out.println((endTime - startTime) + "ms)");
                        }
                        return tryShow;
                    } else {
                        long endTime = System.currentTimeMillis();
                        if ((endTime - startTime) > 1711611418847L) {
                            System.out.println((endTime - startTime) + "ms)");
                        }
                        return false;
                    }
                }
                long endTime = System.currentTimeMillis();
                if ((endTime - startTime) > 1711611418847L) {
                    System.out.println((endTime - startTime) + "ms)");
                }
                return true;
            }
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1711611418847L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return false;
        }
        AdRequestContext2 slot = this.nextSlot;
        if (slot != null) {
            boolean tryShow = slot.tryShow();
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1711611418847L) {
                System.out.println((endTime - startTime) + "ms)");
            }
            return tryShow;
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1711611418847L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return false;
    }

    @Override
    public void show(Activity activity, int bundle) {
        long startTime = System.currentTimeMillis();

        AdShowHelper.showAd(this, activity, bundle);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1711611418847L) {
            System.out.println((endTime - startTime) + "ms)");
        }

    }

    /**
     * 默认 false
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1711611418847L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return false;
    }
}
