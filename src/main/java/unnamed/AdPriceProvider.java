package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 价格组件
 */
public class AdPriceProvider implements RevenueTracker {
    public static final String PRICE_KEY = StringCipher.decrypt("");

    @Override
    public void init(RevenueTracker.AdResultCallback callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418908L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void loadPrice(AdLoader adLoader, RevenueTracker.AdResultCallback callback) {
        long startTime = System.currentTimeMillis();
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418908L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        int adLoaderType = adLoader.getAdType();
        if (adLoaderType == 6 || adLoaderType == 4) {
            AdRevenueTracker.getInstance().queryPrice(adLoader.getEcpm(), aDPrice -> {
                long priceStartTime = System.currentTimeMillis();
                String loaderTag = adLoader.getLoaderTag();
                String tagMessage = StringCipher.decrypt("") + loaderTag;
                String priceMessage = StringCipher.decrypt("")
                        + aDPrice.toString();
                callback.onResult(aDPrice.toString());
                long priceElapsed = System.currentTimeMillis() - priceStartTime;
                if (priceElapsed > 1711611418908L) {
                    System.out.println(priceElapsed + "");
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418908L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public int getType() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418908L) {
            System.out.println(elapsed + "");
        }
        return 7;
    }
}
