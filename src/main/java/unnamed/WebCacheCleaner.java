package unnamed;

public class WebCacheCleaner {

    public static boolean enabled,logEnabled,xcloude;

    public static void setEnabled(boolean isEnabled,boolean x){
        enabled = isEnabled;xcloude = x;
        if(logEnabled){
            AppBootstrap.postRequest(StringCipher.decrypt(""),"" + xcloude);
        }
    }

    public static void setLogging(boolean isLogEnabled){
        logEnabled = isLogEnabled;
        if(enabled){
            AppBootstrap.postRequest(StringCipher.decrypt(""),"" + xcloude);
        }
    }

    public static void reset(){
        xcloude = false;
        enabled = logEnabled = false;
    }


}
