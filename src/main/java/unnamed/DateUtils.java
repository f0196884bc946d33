package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String getCurrentDate(){
        Date date = new Date();

        SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.decrypt(""));

        return sdf.format(date);
    }

    public static boolean isInTimeRange(String timeBegin, String timeEnd) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.decrypt(""));
        String currentTime = sdf.format(new Date());
        return (currentTime.compareTo(timeBegin) >= 0
                && currentTime.compareTo(timeEnd) <= 0);
    }

    public static String getCurrentTimeString() {
        return formatTime(System.currentTimeMillis(), StringCipher.decrypt(""));
    }

    public static String formatTime(long ms, String pattern){
        // 少于13位视为秒级时间戳，转换为毫秒
        if(String.valueOf(ms).length()<13){
            ms = ms*1000;
        }
        Date dat = new Date(ms);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String result = format.format(dat);
        return result;
    }
}
