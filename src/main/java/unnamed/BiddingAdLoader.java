package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class BiddingAdLoader extends AdLoader {
    public String bidId;
    public String sourceKey;
    public String adUnitId;
    public Double floorPrice;
    public int cp;
    public int biddingPrice;

    /** 是否竞价失败 */
    @Deprecated
    public boolean bidLost;
    //竞胜的AdLoader
    public AdLoader winnerLoader;
    /**
     * 通过竞价确定，用于竞得价格计算
     */
    public AdLoader previousLoader;

    public BiddingAdLoader(Context context, AdConfig2 adConfig, PositionConfigBean.PositionConfigItem sdkPositionBean,
                           AdCallback adCallback, NativeAdData nativeAdData, String adn) {
        super(context, adConfig, sdkPositionBean, adCallback, nativeAdData, adn);
    }

    @Override
    public void onAdWin(AdLoader winner) {
        long beginTime = System.currentTimeMillis();
        super.onAdWin(winner);

        if (isBidding()) {
            bidLost = false;
            setBidStatus(8);
            setRivalStatus(4);
            winnerLoader = winner;
            cp = toCentPrice(winner.getEcpm());
            String priceLog = StringCipher.decrypt("") + winnerLoader.getEcpm() + StringCipher.decrypt("") +
                    cp + StringCipher.decrypt("");
            String sourceLog = StringCipher.decrypt("") + getAdInfo().getSourceType() + StringCipher.decrypt("") + cp +
                    StringCipher.decrypt("");
            sendWinReport();
            String reportLog = StringCipher.decrypt("") + getAdInfo().getSourceType() + StringCipher.decrypt("") + positionId +
                    StringCipher.decrypt("") + cp;
            // 配置管理未就绪时上报事件
            if (!AdConfigManager.getInstance().isConfigReady()) {
                reportEvent(StringCipher.decrypt(""));
            }

            if (!TextUtils.isEmpty(bidId)) {
                DspViewMonitorManager.reportBidResult(statistics, false, cp);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1711611418833L) {
            System.out.println((endTime - beginTime) + "ms)");
        }

    }

    @Override
    public boolean canShow() {
        long beginTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1711611418833L) {
            System.out.println((endTime - beginTime) + "ms)");
        }
        return true;
    }

    @Override
    public boolean canLoad() {
        long beginTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1711611418833L) {
            System.out.println((endTime - beginTime) + "ms)");
        }
        return true;
    }

    public int toCentPrice(double fanKePrice) {
        long beginTime = System.currentTimeMillis();
        BigDecimal floorPriceValue = AdConfigManager.getInstance().getFloorPrice();
        BigDecimal decimal = BigDecimal.valueOf(fanKePrice).add(floorPriceValue);
        int cp = decimal
                .multiply(BigDecimal.valueOf(100))
                .setScale(0, RoundingMode.DOWN).intValue();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1711611418833L) {
            System.out.println((endTime - beginTime) + "ms)");
        }
        return cp;
    }

    public void reportBidFailed() {
        long beginTime = System.currentTimeMillis();
        String failLog = StringCipher.decrypt("") + getAdInfo().getSourceType() + StringCipher.decrypt("") + positionId +
                StringCipher.decrypt("");
        markFailed();
        sendFailReport();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1711611418833L) {
            System.out.println((endTime - beginTime) + "ms)");
        }
    }

    public abstract void sendWinReport();

    public abstract void sendFailReport();

    public void setBidInfo(String adUnitId, Double floorPrice, String sourceKey, String bidId) {
        long beginTime = System.currentTimeMillis();
        this.adUnitId = adUnitId;
        this.floorPrice = floorPrice;
        this.sourceKey = sourceKey;
        this.bidId = bidId;
        setEcpm(floorPrice);
        markLoadStart();
        statistics.setBidStartTime(SystemClock.uptimeMillis());
        String bidInfoLog = StringCipher.decrypt("") + getAdInfo().getSourceType() + StringCipher.decrypt("") + positionId +
                StringCipher.decrypt("") + floorPrice;
        markPreloaded();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1711611418833L) {
            System.out.println((endTime - beginTime) + "ms)");
        }
    }

    @Override
    public void onBidLose(AdLoader winner) {
        long beginTime = System.currentTimeMillis();
        super.onBidLose(winner);
        if (isBidding()) {
            bidLost = true;
            setBidStatus(4);
            setRivalStatus(8);
            previousLoader = winner;

            biddingPrice = calcBiddingPrice();
            String priceLog = StringCipher.decrypt("") + getAdInfo().getSourceType() + StringCipher.decrypt("") + biddingPrice +
                    StringCipher.decrypt("");
            sendLoseReport();
            String reportLog = StringCipher.decrypt("") + getAdInfo().getSourceType() + StringCipher.decrypt("") + positionId +
                    StringCipher.decrypt("") + biddingPrice;
            if (!TextUtils.isEmpty(sourceKey)) {
                DspViewMonitorManager.reportBidResult(statistics, true, biddingPrice);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1711611418833L) {
            System.out.println((endTime - beginTime) + "ms)");
        }

    }

    /**
     * 竞败时上报竞败价格
     */
    public abstract void sendLoseReport();

    public int calcBiddingPrice() {
        long beginTime = System.currentTimeMillis();
        BigDecimal ceilPrice = AdConfigManager.getInstance().getCeilPrice();
        double bidFee = Math.floor(Math.random() * 5 + 1);
        double maxPrice = getEcpm() - bidFee * 0.01;
        double preFanKePrice = previousLoader != null ? previousLoader.getEcpm() : getEcpm();

        int secondPrice = Math.max(0, BigDecimal.valueOf(Math.min(maxPrice, preFanKePrice + ceilPrice.doubleValue()))
                .multiply(BigDecimal.valueOf(100))
                .intValue());
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1711611418833L) {
            System.out.println((endTime - beginTime) + "ms)");
        }
        return secondPrice;
    }
}
