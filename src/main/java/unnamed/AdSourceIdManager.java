package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceIdManager {

    public static final String logTag = StringCipher.decrypt("");
    public static AdSourceIdManager instance;

    public Map<String, AdSourceIDConfig> configMap = new HashMap<>();

    public static AdSourceIdManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdSourceIdManager instance = AdSourceIdManager.instance;
        if (instance == null) {
            IllegalStateException e = new IllegalStateException(
                    StringCipher.decrypt(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418827L)
                System.out.println(elapsed + "ms)");
            throw e;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418827L)
            System.out.println(elapsed + "ms)");
        return instance;
    }

    public static void initDefault() {
        long startTime = System.currentTimeMillis();
        init(null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418827L)
            System.out.println(elapsed + "ms)");
    }

    @Deprecated
    public static void init(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdSourceIdManager();
        }
        instance.configMap = AdCacheStore.loadAdSourceIdConfigs();
        String str = StringCipher.decrypt("") + instance.configMap.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418827L)
            System.out.println(elapsed + "ms)");
    }

    /** 清理所有配置，并恢复到默认配置 **/
    public static void clear() {
        long startTime = System.currentTimeMillis();
        AdSourceIdManager instance = AdSourceIdManager.instance;
        if (instance != null) {
            instance.configMap.clear();
        }
        initDefault();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418827L)
            System.out.println(elapsed + "ms)");
    }

    public Map<String, AdSourceIDConfig> getConfigMap() {
        long startTime = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> map = this.configMap;
        if (map == null) {
            HashMap<String, AdSourceIDConfig> emptyMap = new HashMap<>();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418827L)
                System.out.println(elapsed + "ms)");
            return emptyMap;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418827L)
            System.out.println(elapsed + "ms)");
        return map;
    }

    public AdSourceIDConfig getConfig(String id) {
        long startTime = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> map = configMap;
        if (map == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418827L)
                System.out.println(elapsed + "ms)");
            return null;
        }
        if (map.containsKey(id) == false) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711611418827L)
                System.out.println(elapsed + "ms)");
            return null;
        }
        AdSourceIDConfig ret = configMap.get(id);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418827L)
            System.out.println(elapsed + "ms)");
        return ret;
    }

}
