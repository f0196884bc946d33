package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 按人群跳过填充：广告位在跳过名单（AdReqFreqConfig.fillAudience）里时，按 fillSkipRate（百分比）的概率
 * 让 checkAd 返回 SKIPPED。
 */
public class ExposureTracker implements AdEventListener {

    public static final int SKIPPED = 2;

    private final Random random = new Random();
    private int skipRate;
    private List<String> audience = new ArrayList<>();

    public synchronized void setConfig(int skipRate, List<String> audience) {
        this.skipRate = skipRate;
        this.audience = audience == null ? new ArrayList<>() : new ArrayList<>(audience);
    }

    @Override
    public void recordEvent(String category, String action, String extra) {
    }

    @Override
    public void onAdEvent(String category, String action, String extra, int code, String extra2) {
    }

    @Override
    public synchronized int checkAd(String category, String action, String extra, boolean success, boolean failure) {
        if (skipRate <= 0 || category == null || !audience.contains(category)) {
            return 0;
        }
        return random.nextInt(100) < skipRate ? SKIPPED : 0;
    }
}
