package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    //将json array 转换成 list<String>
    public static List<String> parseStringList(JSONArray jArr) {
        long startTime = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        if (jArr != null && jArr.length() > 0) {
            for (int i = 0; i < jArr.length(); i++) {
                String item = jArr.optString(i);
                if (!TextUtils.isEmpty(item)) {
                    list.add(item);
                }
            }
        }
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1711611418698L) {
            System.out.println(currentTimeMillis + "");
        }
        return list;
    }

    public static BaseConfig parseSettings(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        BaseConfig baseConfig = new BaseConfig();
        fillSettings(baseConfig, jsonObject);
        if (AdFeatureFlags.isDebugBuild()) {
            StringDecryptor.decrypt("");
            String str = StringDecryptor.decrypt("") + JSON.toJSONString(baseConfig);
        }
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1711611418697L) {
            System.out.println(currentTimeMillis + "");
        }
        return baseConfig;
    }

    public static DetailedConfig parseDetails(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        DetailedConfig settingsItem = new DetailedConfig();
        if (jsonObject != null) {
            fillSettings(settingsItem, jsonObject);
            String TotalRequests = StringDecryptor.decrypt("");
            boolean TotalPurchase = jsonObject.optBoolean(TotalRequests, false);
            settingsItem.closable = TotalPurchase;
            String valueOf = StringDecryptor.decrypt("");
            String string = jsonObject.optString(valueOf);
            settingsItem.imageUrl = string;
            String VERIFIED = StringDecryptor.decrypt("");
            String string2 = jsonObject.optString(VERIFIED);
            settingsItem.subtitle = string2;
            String isGlobal = StringDecryptor.decrypt("");
            String string3 = jsonObject.optString(isGlobal);
            settingsItem.category = string3;
            String TOP = StringDecryptor.decrypt("");
            String string4 = jsonObject.optString(TOP);
            settingsItem.link = string4;
            String BANNER = StringDecryptor.decrypt("");
            boolean BANNER1 = jsonObject.optBoolean(BANNER, false);
            settingsItem.autoPlay = BANNER1;
            String NATIVE = StringDecryptor.decrypt("");
            boolean NATIVE1 = jsonObject.optBoolean(NATIVE, false);
            settingsItem.visible = NATIVE1;
            String timestamp = StringDecryptor.decrypt("");
            boolean timestamp1 = jsonObject.has(timestamp);
            if (timestamp1) {
                String timestamp2 = StringDecryptor.decrypt("");
                long NATIVE2 = jsonObject.optLong(timestamp2, 0L);
                settingsItem.timestamp = NATIVE2;
            }
            String isUIAd = StringDecryptor.decrypt("");
            boolean isUIAd1 = jsonObject.optBoolean(isUIAd, false);
            settingsItem.sticky = isUIAd1;
            String CREATIVE = StringDecryptor.decrypt("");
            String string7 = jsonObject.optString(CREATIVE);
            settingsItem.description = string7;
            String CreativeCance = StringDecryptor.decrypt("");
            String string8 = jsonObject.optString(CreativeCance);
            settingsItem.title = string8;
            String LINEAR = StringDecryptor.decrypt("");
            JSONArray jSONArray = jsonObject.optJSONArray(LINEAR);
            List<String> stringList = parseStringList(jSONArray);
            settingsItem.tags = stringList;
        }
        if (AdFeatureFlags.isDebugBuild()) {
            StringDecryptor.decrypt("");
            String str = StringDecryptor.decrypt("") + JSON.toJSONString(settingsItem);
        }
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1711611418698L) {
            System.out.println(currentTimeMillis + "");
        }
        return settingsItem;
    }

    // 将json 序列化成BaseConfig
    public static void fillSettings(BaseConfig result, JSONObject obj) {
        long startTime = System.currentTimeMillis();
        if (obj == null) {
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1711611418697L) {
                System.out.println(currentTimeMillis + "");
                return;
            }
            return;
        }
        String urlKey = StringDecryptor.decrypt("");
        String string = obj.optString(urlKey);
        result.url = string;
        String isAdLoaded = StringDecryptor.decrypt("");
        boolean isAdLoaded1 = obj.optBoolean(isAdLoaded, true);
        result.enabled = isAdLoaded1;
        String maxRetriesKey = StringDecryptor.decrypt("");
        int i = obj.optInt(maxRetriesKey, 0);
        result.maxRetries = i;
        String TYPE_INTERSTITIAL = StringDecryptor.decrypt("");
        int type_int = obj.optInt(TYPE_INTERSTITIAL, 1);
        result.priority = type_int;
        String MAX = StringDecryptor.decrypt("");
        JSONObject object = obj.optJSONObject(MAX);
        FlagConfig parseObject = parseFlagConfig(object);
        result.settingsStore = parseObject;
        String purchase = StringDecryptor.decrypt("");
        boolean purchase1 = obj.optBoolean(purchase, false);
        result.useLocal = purchase1;
        String PURCHASE1 = StringDecryptor.decrypt("");
        String string3 = obj.optString(PURCHASE1);
        result.token = string3;
        String PLACEMENT_PRIMARY = StringDecryptor.decrypt("");
        boolean PLACEMENT_PRIMARY1 = obj.optBoolean(PLACEMENT_PRIMARY, false);
        result.cacheEnabled = PLACEMENT_PRIMARY1;
        String PLACEMENT_SECONDARY = StringDecryptor.decrypt("");
        JSONArray array = obj.optJSONArray(PLACEMENT_SECONDARY);
        List<String> list = parseStringList(array);
        result.excludedTags = list;
        String PLACEMENT_TERTIARY = StringDecryptor.decrypt("");
        long expire_time = obj.optLong(PLACEMENT_TERTIARY, 0L);
        result.expireTime = expire_time;
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1711611418697L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    // 解析
    public static ListConfig parseLists(String content) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(content)) {
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1711611418697L) {
                System.out.println(currentTimeMillis + "");
                return null;
            }
            return null;
        }
        ListConfig bean = new ListConfig();
        try {
            JSONObject json = new JSONObject(content);
            JSONArray BEST_NETWORKS = json.optJSONArray(StringDecryptor.decrypt(""));
            bean.firstList = parseStringList(BEST_NETWORKS);
            String BLACKLISTED = StringDecryptor.decrypt("");
            JSONArray BLACKLISTED_NETWORKS = json.optJSONArray(BLACKLISTED);
            bean.secondList = parseStringList(BLACKLISTED_NETWORKS);
            String CPM_FLOOR = StringDecryptor.decrypt("");
            JSONArray CPM_FLOOR_NETWORKS = json.optJSONArray(CPM_FLOOR);
            bean.thirdList = parseStringList(CPM_FLOOR_NETWORKS);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AdFeatureFlags.isDebugBuild()) {
            StringDecryptor.decrypt("");
            String BRAND = StringDecryptor.decrypt("") + JSON.toJSONString(bean);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1711611418697L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return bean;
    }

    //将json转换成对象 FlagConfig
    public static FlagConfig parseFlagConfig(JSONObject obj) {
        long startTime = System.currentTimeMillis();
        if (obj == null) {
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1711611418698L) {
                System.out.println(currentTimeMillis + "");
                return null;
            }
            return null;
        }
        FlagConfig bean = new FlagConfig();
        String validKey = StringDecryptor.decrypt("");
        boolean valid = obj.optBoolean(validKey, false);
        bean.valid = valid;
        String DEVICE = StringDecryptor.decrypt("");
        long flagTimestamp = obj.optLong(DEVICE, 0L);
        bean.timestamp = flagTimestamp;
        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
        if (currentTimeMillis2 > 1711611418698L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return bean;
    }
}
