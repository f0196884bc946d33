/*
 * Holds a token under a key together with an expiry time in milliseconds and a retry count;
 * isExpired compares that expiry with the current clock.
 */
package unnamed;

public class ExpiringToken {
    public String token;
    public String key;
    public long expireTime;
    public int retryCount;

    public ExpiringToken(String key) {
        this.key = key;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isExpired() {
        // A zero expireTime, as left by the constructor or set by clearExpireTime, always counts
        // as expired, while an expiry equal to the current time does not.
        return expireTime < System.currentTimeMillis();
    }

    public void setExpireTime(long endTime) {
        expireTime = endTime;
    }

    public void clearExpireTime() {
        this.expireTime = 0;
    }

    public void setRetryCount(int count) {
        retryCount = count;
    }
}
