package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoReporter {
    public static final List<String> knownManufacturers = new ArrayList<>();

    static {
        knownManufacturers.add(StringCipher.decrypt(""));
        knownManufacturers.add(StringCipher.decrypt(""));
        knownManufacturers.add(StringCipher.decrypt(""));
    }


    /**
     * Selects value based on key code: returns defaultVal if keyCode is 0 or 2, otherwise alternateVal.
     */
    public static int selectIfNotZeroOrTwo(int keyCode, int defaultVal, int alternateVal) {
        long startTime = System.currentTimeMillis();
        try {
            return (keyCode == 0 || keyCode == 2) ? defaultVal : alternateVal;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711611418957L) {
                 System.out.println(duration + "ms)");
            }
        }
    }

    /**
     * Sends basic application info to the SDK manager.
     */
    public static void uploadAppInfo() {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put(StringCipher.decrypt(""), AppBootstrap.getUserId());
            jsonData.put(StringCipher.decrypt(""), AppBootstrap.getChannel());
            jsonData.put(StringCipher.decrypt(""), AppUtils.getAppName());
            SdkManager.getInstance().reportInfo(jsonData);

        } catch (JSONException e) {
            e.printStackTrace();
        }
         finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711611418957L) {
                System.out.println(duration + "ms)");
           }
       }
    }


    /**
     * Returns alternateVal if keyCode is 0 or 2, otherwise defaultVal.
     */
    public static int selectIfZeroOrTwo(int keyCode, int defaultVal, int alternateVal) {
         long startTime = System.currentTimeMillis();
        try {
            return (keyCode == 0 || keyCode == 2) ? alternateVal : defaultVal;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711611418957L) {
                System.out.println(duration + "ms)");
           }
       }
    }

    /**
     * Copies all entries of jsonA into jsonB (modifies jsonB). Does nothing if jsonA is null.
     */
    public static void copyJson(JSONObject jsonA, JSONObject jsonB) {
        long startTime = System.currentTimeMillis();
        try {
             if (jsonA == null) return;
            Iterator<String> keys = jsonA.keys();
            while (keys.hasNext()) {
                String keyName = keys.next();
                Object value = jsonA.get(keyName);
                jsonB.put(keyName, value);
            }
        } catch (Exception e) {
            // Ignore parsing/putting errors silently
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
             if (duration > 1711611418957L) {
                System.out.println(duration + "ms)");
           }
       }
    }


    /**
     * Finds exact match for device manufacturer in a known list (case-insensitive).
     * Returns the known manufacturer string if found, otherwise the original device manufacturer string.
     */
    public static String matchManufacturer() {
        long startTime = System.currentTimeMillis();
        String deviceMaker = Build.MANUFACTURER;
        final String trimmedMaker;
        if (deviceMaker == null) {
            trimmedMaker = StringCipher.decrypt("");
        } else {
            trimmedMaker = deviceMaker.trim();
        }

        try {
            if (!TextUtils.isEmpty(trimmedMaker)) {
                for (String knownItem : knownManufacturers) {
                    if (knownItem.equalsIgnoreCase(trimmedMaker)) {
                        return knownItem; // Return matched known string
                    }
                }
            }
        } catch (Exception ignored) {}
        finally {
             long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711611418957L) {
                System.out.println(duration + "ms)");
           }
       }

        return trimmedMaker; // Return original string if no match or error
    }


     /**
      * Sends device and app info to the SDK manager.
      */
    public static void reportDeviceInfo() {
         long startTime = System.currentTimeMillis();
        JSONObject statsData = new JSONObject();
        try {
            statsData.put(StringCipher.decrypt(""), AppBootstrap.getUserId());
            statsData.put(StringCipher.decrypt(""), AppBootstrap.getUserId());
            statsData.put(StringCipher.decrypt(""), AppBootstrap.getChannel());
            statsData.put(StringCipher.decrypt(""), AppBootstrap.getChannel());
            statsData.put(StringCipher.decrypt(""), AppUtils.getAppVersionCode());
            statsData.put(StringCipher.decrypt(""), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkManager.getInstance().reportStats(statsData);

             long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
           if (duration > 1711611418957L) {
                System.out.println(duration + "ms)");
          }
    }


    /**
     * Merges sourceJson into targetJson, replacing keys that match ignoring case. Modifies targetJson.
     */
    public static void mergeJsonIgnoreCase(JSONObject sourceJson, JSONObject targetJson) {
         long startTime = System.currentTimeMillis();

        try {
            Iterator<String> sourceKeys = sourceJson.keys();
            while (sourceKeys.hasNext()) {
                String currentKey = sourceKeys.next();
                Iterator<String> targetKeys = targetJson.keys();
                 while (targetKeys.hasNext()) {
                    String targetKey = targetKeys.next();
                     if (!TextUtils.isEmpty(currentKey) && currentKey.toLowerCase().equals(targetKey.toLowerCase())) {
                         targetJson.remove(targetKey); // Remove existing ignoring case
                         break;
                     }
                 }
                Object value = sourceJson.get(currentKey);
                targetJson.put(currentKey, value); // Put using new key or replace
            }
        } catch (Exception e) {
             // Ignore parsing/put errors silently
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1711611418957L) {
                System.out.println(duration + "ms)");
           }
       }
    }

}
