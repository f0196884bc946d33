package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求频率限制：同一个代码位在 freqTime 秒内最多请求 ceil 次，超过后 checkAd 返回 LIMITED。
 * 限制由全局广告配置（AdReqFreqConfig.freqTime / freqAdIdCeil）给出；没给（0）时不限。
 */
public class LimitHandler implements AdEventListener {

    public static final int LIMITED = 1;

    private final Map<String, Deque<Long>> requests = new HashMap<>();
    private int freqSeconds;
    private int ceil;

    public synchronized void setLimits(int freqSeconds, int ceil) {
        this.freqSeconds = freqSeconds;
        this.ceil = ceil;
    }

    private Deque<Long> recent(String adId, long now) {
        Deque<Long> times = requests.get(adId);
        if (times == null) {
            times = new ArrayDeque<>();
            requests.put(adId, times);
        }
        long window = freqSeconds * 1000L;
        while (!times.isEmpty() && now - times.peekFirst() >= window) {
            times.pollFirst();
        }
        return times;
    }

    /** 记一次代码位 action 的请求。 */
    @Override
    public synchronized void recordEvent(String category, String action, String extra) {
        if (action != null) {
            recent(action, System.currentTimeMillis()).addLast(System.currentTimeMillis());
        }
    }

    @Override
    public void onAdEvent(String category, String action, String extra, int code, String extra2) {
    }

    /** 代码位 action 在窗口内的请求已到上限时返回 LIMITED，否则 0。 */
    @Override
    public synchronized int checkAd(String category, String action, String extra, boolean success, boolean failure) {
        if (action == null || freqSeconds <= 0 || ceil <= 0) {
            return 0;
        }
        return recent(action, System.currentTimeMillis()).size() >= ceil ? LIMITED : 0;
    }
}
