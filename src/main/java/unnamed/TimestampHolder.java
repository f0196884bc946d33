package unnamed;

public class TimestampHolder {

    public static long timestamp = 0;

    public static long getTimestamp() {
        return timestamp;
    }

}
