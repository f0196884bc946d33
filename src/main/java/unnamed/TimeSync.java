package unnamed;

import java.util.Calendar;

/**
 * 时间：当前时间（没有和服务端对时的通道时用本机时间），以及两个时刻是否在同一天（按天清零的计数用）。
 */
public final class TimeSync {

    private TimeSync() {
    }

    public static long getCurrentServerTime() {
        return System.currentTimeMillis();
    }

    public static boolean isSameSlot(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
