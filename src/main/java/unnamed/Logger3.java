package unnamed;

import android.text.TextUtils;

public class Logger3 {
    public static final boolean debugEnabled = ChannelGate.isEnabled();

    public static boolean hasMessage(String msg){
        return !TextUtils.isEmpty(msg);
    }

    public static void logInfo(String tag, String msg){
        if(debugEnabled){
            hasMessage(msg);
        }
    }
    public static void logWarning(String tag, String msg){
        if(debugEnabled){
            hasMessage(msg);
        }
    }
    public static void logDebug(String tag, String msg){
        if(debugEnabled){
            hasMessage(msg);
        }
    }
    public static void logError(String tag, String msg){
        if(debugEnabled){
            hasMessage(msg);
        }
    }
}
