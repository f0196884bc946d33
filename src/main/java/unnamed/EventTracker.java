package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {

    /**
     * 混合类型
     */
    public static void trackCombined(boolean isSupportHorizontal, int nativeAdStyleType, long gameVideoConfigRefreshRate){

     long StartTime = System.currentTimeMillis();
    String tmpStr = "h24b0MmGXLJRo0nM05JrKh4kRytbwiimUsjtG4FWvnY=";
    tmpStr = StringCipher.decrypt(tmpStr);


    String tmpStr2 = "yjABGlqfD8k1pbwmKcx3xx3TLytc47Y05oBUJvpbhpg=";
    tmpStr2 = StringCipher.decrypt(tmpStr2);
    tmpStr2 += isSupportHorizontal + "";
    tmpStr2 += StringCipher.decrypt("");
    tmpStr2 += nativeAdStyleType + "";
    tmpStr2 += StringCipher.decrypt("");
    tmpStr2 += gameVideoConfigRefreshRate;

    String tmpStr3 = "7BY/K38y1gdolJZxXac9Kg==";
    tmpStr3 = StringCipher.decrypt(tmpStr3);
    trackBoolean(tmpStr3, isSupportHorizontal);

    long endTime = System.currentTimeMillis();
    long usedTime = endTime- StartTime ;
    if(usedTime > 1711611418955L) {
        System.out.println(usedTime+ "ms)");
    }
}

     /**
      * 以固定事件名上报 long 值
      * @param value
      */
    public static void trackTimed(boolean flag, long value, int extra){

     long StartTime = System.currentTimeMillis();
    String tmpStr = "7BY/K38y1gdolJZxXac9Kg==";
    tmpStr = StringCipher.decrypt(tmpStr);
    trackLong(tmpStr, value);

    long endTime = System.currentTimeMillis();
    long usedTime = endTime- StartTime ;
    if(usedTime > 1711611418955L) {
     System.out.println(usedTime+ "ms)");
    }
    }

     /**
      * 上报事件名和布尔值
      * @param event_name
      * @param bool
      */
    public static void trackBoolean(String event_name, boolean bool){

     long StartTime = System.currentTimeMillis();

     JSONObject propertiesViewInfo = new JSONObject();
    try {
        propertiesViewInfo.put(StringCipher.decrypt(""), event_name);

        propertiesViewInfo.put(StringCipher.decrypt(""), bool);

    } catch (JSONException e) {
        e.printStackTrace();
    }



     String tmpStr = "SoggSIKUwYff38K9O1baqafx4KIYzvK2VUTKtLW8plA=";
    tmpStr = StringCipher.decrypt(tmpStr);


     AppBootstrap.reportJsonEvent(tmpStr, propertiesViewInfo);

    long endTime = System.currentTimeMillis();
    long usedTime = endTime- StartTime ;
    if(usedTime > 1711611418955L) {
     System.out.println(usedTime+ "ms)");
    }

} /**
      * 上报事件名和 long 值
      * @param event_name
      * @param value
      */
    public static void trackLong(String event_name, long value ){

     long StartTime = System.currentTimeMillis();

    JSONObject propertiesViewInfo = new JSONObject();
    try {
        propertiesViewInfo.put(StringCipher.decrypt(""), event_name);

        propertiesViewInfo.put(StringCipher.decrypt(""), value);

    } catch (JSONException e) {
        e.printStackTrace();
    }


     String tmpStr = "BOeLvrkt938mZA7jgkB7rQ==";
    tmpStr = StringCipher.decrypt(tmpStr);


     AppBootstrap.reportJsonEvent(tmpStr, propertiesViewInfo);

    long endTime = System.currentTimeMillis();
    long usedTime = endTime- StartTime ;
    if(usedTime > 1711611418955L) {
     System.out.println(usedTime+ "ms)");
    }

}

}
