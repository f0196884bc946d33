package unnamed;

import android.text.TextUtils;

public class CachedToken {
    public final long timestamp;
    public final String token;
    public final LoadTimer credential;

    public CachedToken(LoadTimer credential, long timestamp) {
        this.timestamp = timestamp;
        this.token = credential.getTag();
        this.credential = credential;
    }

    public static CachedToken create(LoadTimer loadTimer) {
        long start = System.currentTimeMillis();
        if (loadTimer == null) {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1711611418827L) {
                System.out.println(cost + "ms)");
            }
            return null;
        } else if (TextUtils.isEmpty(loadTimer.getTag())) {
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1711611418827L) {
                System.out.println(cost + "ms)");
            }
            return null;
        } else {
            CachedToken value = new CachedToken(loadTimer,
                    System.currentTimeMillis());
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1711611418827L) {
                System.out.println(cost + "ms)");
            }
            return value;
        }
    }

    public long getTimestamp() {
        long start = System.currentTimeMillis();
        long value = timestamp;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418827L) {
            System.out.println(cost + "ms)");
        }
        return value;
    }

    public String getToken() {
        long start = System.currentTimeMillis();
        String value = token;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1711611418827L) {
            System.out.println(cost + "ms)");
        }
        return value;
    }

}
