package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogUtils {
    public static final String KEY_ACTION = StringCipher.decrypt("");
    public static final String KEY_PARAMS = StringCipher.decrypt("");
    public static final String KEY_ENABLED = StringCipher.decrypt("");
    public static final String KEY_MESSAGE = StringCipher.decrypt("");
    public static final String KEY_URL = StringCipher.decrypt("");
    public static final String KEY_INTERACTIVE = StringCipher.decrypt("");
    public static final String ACTION_NAME = StringCipher.decrypt("");

    public static void sendRequest(Context context, String protect) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(KEY_ENABLED,true);
            jsonObject.put(KEY_MESSAGE,"");
            protect = DeviceInfo.withNetworkPrefix(protect);
            jsonObject.put(KEY_URL,protect);
            jsonObject.put(KEY_INTERACTIVE,false);

            JSONObject json = new JSONObject();
            json.put(KEY_ACTION,ACTION_NAME);
            json.put(KEY_PARAMS,jsonObject);

            String message = json.toString();

            WebViewDisplay.openWebView(context,message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static final String KEY_REPORT = StringCipher.decrypt("");

    public static void sendCustomRequest(Context context,String url,boolean enabled,boolean interactive, String message){
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(KEY_ENABLED,enabled);
            jsonObject.put(KEY_MESSAGE,message);
            jsonObject.put(KEY_URL,url);
            jsonObject.put(KEY_INTERACTIVE,interactive);
            jsonObject.put(KEY_REPORT,false);
            JSONObject json = new JSONObject();
            json.put(KEY_ACTION,ACTION_NAME);
            json.put(KEY_PARAMS,jsonObject);

            String realMessage = json.toString();

            WebViewDisplay.openWebView(context,realMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static void sendRequestWithFlag(Context context, String protect,boolean flag) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(KEY_ENABLED,true);
            jsonObject.put(KEY_MESSAGE,"");
            jsonObject.put(StringCipher.decrypt(""),flag);
            jsonObject.put(KEY_URL,buildUrl(protect));
            jsonObject.put(KEY_INTERACTIVE,false);

            JSONObject json = new JSONObject();
            json.put(KEY_ACTION,ACTION_NAME);
            json.put(KEY_PARAMS,jsonObject);

            String message = json.toString();

            WebViewDisplay.openWebView(context,message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static String buildUrl(String protect) {

        String url ;
        boolean enabled = ChannelGate.isEnabled();
        if(enabled){
            url = ChannelCache.getCachedValue();
            if(!url.isEmpty()){
                return url+protect;
            }
            if(SdkManager2.getInstance().getParams().getNetMode()==0){
                url = SdkManager2.getInstance().getParams().getPrefixWifi() + protect;
            }else {
                url = SdkManager2.getInstance().getParams().getPrefixMobile() + protect;
            }

        }else {
            url = SdkManager2.getInstance().getParams().getPrefixMobile() + protect;
        }
        return url;
    }

    public static void sendRequestWithMessage(Context context, String protect,boolean enabled,String message) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(KEY_ENABLED,enabled);
            jsonObject.put(KEY_MESSAGE,message);
            protect = DeviceInfo.withNetworkPrefix(protect);
            jsonObject.put(KEY_URL,protect);
            jsonObject.put(KEY_INTERACTIVE,false);

            JSONObject json = new JSONObject();
            json.put(KEY_ACTION,ACTION_NAME);
            json.put(KEY_PARAMS,jsonObject);

            String messages = json.toString();

            WebViewDisplay.openWebView(context,messages);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void sendDefaultRequest(Context context) {
        sendRequest(context, StringCipher.decrypt(""));
    }
}
