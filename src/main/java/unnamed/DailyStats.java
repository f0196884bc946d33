package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DailyStats {
    public AdConfig listener;
    public long lastTimeMillis;
    public DailyStats() {
    }

    public final void logNextDay() {
        long timeMillis = System.currentTimeMillis();
        long nextDayMillis = lastTimeMillis + 86400000;
        Date nextDay = new Date(nextDayMillis);
        String nextDayString = new SimpleDateFormat(StringCipher.decrypt(""),
                Locale.SIMPLIFIED_CHINESE).format(nextDay);
        StringCipher.decrypt("");
        String logMessage = StringCipher.decrypt("") + nextDayString;
        if ((System.currentTimeMillis() - timeMillis) > 1711611418871L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
    }

    public boolean isDayElapsed() {
        long timeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        long persistTime = Math.max(0, lastTimeMillis);
        boolean isElapsed = now - persistTime >= 86400000;
        if ((System.currentTimeMillis() - timeMillis) > 1711611418871L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
        return isElapsed;
    }

    public DailyStats(AdConfig listener) {
        this.listener = listener;
        lastTimeMillis=System.currentTimeMillis();
        if (AppBootstrap.isDebugBuild()) {
            logNextDay();
        }
    }
}
