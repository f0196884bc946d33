package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ROM管理器，用于匹配ROM ID
 *
 */
public class RomInfoManager {

    public RomInfoStore infoStore;
    public Context appContext;
    public Map propertyMap = new HashMap();  //用于系统判断匹配
    public byte romType = 0;  //置为无效值
    public int overrideId = -1;
    public int defaultRomId = 902;
    public static RomInfoManager instance;


    public RomInfoManager(Context context) {
        if (context != null) {
            if (context.getApplicationContext() != null) {
                appContext = context.getApplicationContext();
            } else {
                appContext = context;
            }
        } else {
            appContext = AppContext.getInstance().getContext();
        }
        infoStore = RomInfoStore.getInstance(appContext);
    }

    public static RomInfoManager getInstance(Context context) {
        if (instance == null) {
            instance = new RomInfoManager(context);
        }
        return instance;
    }

    public static String getSystemProperty(String key) {
        if (key.equals("ro.build.version.harmony")) {
            return RomProperties.getHarmonyMajor() + RomProperties.getHarmonyMinor();
        } else if (key.startsWith("ro.")) {
            String value = RomProperties.get(key, "");
            return value;
        } else {
            return "";
        }
    }


    public final boolean matchValue(String sval, String dval, String action) {

        if (sval == null || dval == null) {
            return false;
        }

        if (action == null) {
            return false;
        }

        if (sval.isEmpty() || dval.isEmpty() || action.isEmpty()) {
            return false;
        }

        String desval = sval.toLowerCase();
        String srcval = dval.toLowerCase();

        if (action.equals("contain")) {
            return srcval.contains(desval);
        }
        if (action.equalsIgnoreCase("equal")) {
            return srcval.equals(desval);
        }

        if (action.equalsIgnoreCase("lfm")) {
            int index = srcval.indexOf(desval);
            return index >= 0;
        }

        if (action.equalsIgnoreCase("ne")) {
            //ne(不包含)
            int index = srcval.indexOf(desval);
            return index < 0;
        }

        if (action.equalsIgnoreCase("rfm")) {
            int index = srcval.lastIndexOf(desval);
            return index >= 0;
        }
        return false;
    }


    /**
     * 检测规则是否成功
     */
    public final boolean checkFeature(FeatureInfo.FeatureItem featureItem) {

        if (featureItem == null)
            return false;

        //检测属性
        if (featureItem.getKey().startsWith("ro.")) {
            //继续下一项检测
            if (matchValue(featureItem.getValue(), getSystemProperty(featureItem.getKey()),
                    featureItem.getCondition()) == false) {
                return false;
            }
            return true;
        }

        if (featureItem.getKey().equals("SDK_INT")) {
            int sdk = android.os.Build.VERSION.SDK_INT;
            try {
                if (compareSdk(Integer.parseInt(featureItem.getValue()), sdk, featureItem.getCondition()) == false) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        //增加APP版本号判断
        if (TextUtils.equals("APP_VERSION", featureItem.getKey())) {
            int version = VersionUtil.getVersionCode(appContext);
            int versionRule = 0;
            try {
                versionRule = Integer.parseInt(featureItem.getValue());
            } catch (Exception e) {
                return false;
            }
            Logger6.info("RomInfoManager", "-- version = " + version + ", sdkVersion = " + versionRule + ", featureItem = " + featureItem.getValue());
            return compareVersion(version, versionRule, featureItem);
        }

        //增加对我们自己的功能项版本的判断
        if (TextUtils.equals("features", featureItem.getKey())) {
            int version = FeatureUtil.getFeatureVersion(appContext);
            int versionRule = 0;
            try {
                versionRule = Integer.parseInt(featureItem.getValue());
            } catch (Exception e) {
                return false;
            }
            return compareFeatures(versionRule, version, featureItem.getCondition());
        }

        String propVal = null;
        String featureVal = null;

        try {
            propVal = getProperty(featureItem.getKey());
            featureVal = featureItem.getValue();
            if (matchValue(featureVal, propVal, featureItem.getCondition()) == false) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


        return true;
    }

    public final String getProperty(String key) {
        if (propertyMap.isEmpty()) {
            fillBuildProperties();
        }
        Object valObj = propertyMap.get(key);
        if (valObj == null) {
            return "";
        }

        return (String) valObj;
    }

    /**
     * SDK版本大小比较
     *
     * @param dval   规则值
     * @param sval   设备值
     * @param action 动作
     */
    public final boolean compareSdk(int dval, int sval, String action) {
        boolean result = false;

        if (action.isEmpty())
            return result;

        //不等于(sval != dval)
        if (action.equals("ne")) {
            result = (sval != dval);
        }

        if (action.equals("equal")) {
            result = (sval == dval);
        }

        if (action.equals("ge")) {
            //ge(大于等于)
            result = (sval >= dval);
        }

        if (action.equals("greater")) {
            //greater(大于)
            result = (sval > dval);
        }

        if (action.equals("le")) {
            //le(小于等于)
            result = (sval <= dval);
        }

        if (action.equals("less")) {
            //(小于)
            result = (sval < dval);
        }
        return result;
    }


    /**
     * 增加功能项的大小比较
     *
     * @param dval   规则值
     * @param sval   设备值
     * @param action 动作
     */
    public final boolean compareFeatures(int dval, int sval, String action) {
        boolean result = false;

        if (action.isEmpty())
            return result;

        //不等于(sval != dval)
        if (action.equals("ne")) {
            result = (sval != dval);
        }

        if (action.equals("equal")) {
            result = (sval == dval);
        }

        if (action.equals("ge")) {
            //ge(大于等于)
            result = (sval >= dval);
        }

        if (action.equals("greater")) {
            //greater(大于)
            result = (sval > dval);
        }

        if (action.equals("le")) {
            //le(小于等于)
            result = (sval <= dval);
        }

        if (action.equals("less")) {
            //(小于)
            result = (sval < dval);
        }
        return result;
    }

    /**
     * get ROM ID
     *
     * @return rom ID
     */
    public synchronized int getRomId(boolean async) {

        try {
            if (overrideId == -1) {
                if (defaultRomId == 902 || romType == 0) {
                    defaultRomId = detectRomId();
                }
            } else {
                defaultRomId = overrideId;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        Logger6.debug("RomInfoManager", "getRomId=" + defaultRomId);

        return defaultRomId;
    }

    public int detectRomId() {
        int id = 902;
        FeatureInfo2 featureInfo = null;

        try {
            featureInfo = infoStore.load();
            Logger6.debug("RomInfoManager", "--- default adapt id = " + id);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        if (featureInfo != null) {
            //保存ROM发布版本号
            romType = (byte) featureInfo.getVersion();

            for (RomEntry romEntry : featureInfo.getRomMap().values()) {
                if (romEntry == null) {
                    continue;
                }

                FeatureInfo features = romEntry.getFeatures();
                if (features == null) {
                    continue;
                }

                // 使用Features的结果进行一次判断
                List<FeatureInfo.FeatureItem> featureItems = features.getFeatureItems();
                if (featureItems != null) {

                    boolean allRulePassed = true;
                    // 此ROM的所有规则全部满足，匹配成功
                    for (FeatureInfo.FeatureItem itemFI : featureItems) {
                        if (checkFeature(itemFI) == false) {
                            //规则校验不通过
                            allRulePassed = false;
                            //跳出继续下个ROM校验
                            break;
                        }
                    }

                    if (allRulePassed) {
                        return romEntry.getId();
                    }
                }
            }
        }

        //未匹配到ROM时，VIVO返回1000，其它返回默认ID
        String brand = Build.BRAND;
        if (!TextUtils.isEmpty(brand)) {
            switch (brand.toUpperCase()) {
                case "VIVO":
                    FeatureSwitch.apply();
                    return 1000;
            }
        }

        return id;
    }

    /**
     * 版本大小比较
     *
     * @param src  应用版本
     * @param dst  规则版本
     * @param item 规则项
     */
    public final boolean compareVersion(int src, int dst, FeatureInfo.FeatureItem item) {
        String condition = item.getCondition();
        if (TextUtils.isEmpty(condition)) {
            return false;
        }
        boolean result = false;
        if (condition.equals("greater")) {
            result = src > dst;
        } else if (condition.equals("equal")) {
            result = src == dst;
        } else if (condition.equals("less")) {
            result = src < dst;
        } else if (condition.equals("le")) {
            result = src <= dst;
        } else if (condition.equals("ge")) {
            result = src >= dst;
        }
        return result;
    }

    public final void fillBuildProperties() {
        String sdkVal = "";
        try {
            sdkVal = String.valueOf(android.os.Build.VERSION.SDK_INT);
        } catch (Exception e) {
        }

        propertyMap.put("BRAND", android.os.Build.BRAND);
        propertyMap.put("DEVICE", android.os.Build.DEVICE);
        propertyMap.put("DISPLAY", android.os.Build.DISPLAY);
        propertyMap.put("ID", android.os.Build.ID);
        propertyMap.put("MANUFACTURER", android.os.Build.MANUFACTURER);
        propertyMap.put("RELEASE", android.os.Build.VERSION.RELEASE);
        propertyMap.put("SDK_INT", sdkVal);
        propertyMap.put("PRODUCT", android.os.Build.PRODUCT);
    }
}
