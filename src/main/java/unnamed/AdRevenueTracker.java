package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 把加载器的 eCPM 换成记账用的价格（保留两位小数）交给回调；负数或非数当 0。
 */
public final class AdRevenueTracker {

    private static final AdRevenueTracker INSTANCE = new AdRevenueTracker();

    private AdRevenueTracker() {
    }

    public static AdRevenueTracker getInstance() {
        return INSTANCE;
    }

    private static BigDecimal toPrice(double ecpm) {
        if (Double.isNaN(ecpm) || Double.isInfinite(ecpm) || ecpm < 0) {
            return BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        }
        return BigDecimal.valueOf(ecpm).setScale(2, RoundingMode.HALF_UP);
    }

    /** 查询一条广告的价格。 */
    public void queryPrice(double ecpm, Callback2<BigDecimal> callback) {
        callback.onResult(toPrice(ecpm));
    }

    /** 记一笔展示收益。 */
    public void dispatchEcpm(double ecpm, Callback2<BigDecimal> callback) {
        callback.onResult(toPrice(ecpm));
    }
}
