package unnamed;

import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdSourceManager {
    public final String[] defaultSources = new String[] {StringCipher.decode("")};
    public static final Map<String, Class<? extends AdConfig2>> sourceClasses = new HashMap<>();
    public static AdSourceManager instance;
    public Map<String, AdConfig2> sourceMap;
    public boolean initialized = false;
    public AppConfig config;
    public Set<String> registeredKeys;

    public AdSourceManager(AppConfig config) {
        this.config = config;
        this.registeredKeys = new HashSet<>();
        initSources();
    }

    public static AdSourceManager getInstance() {
        if (instance == null) {
            throw new RuntimeException(StringCipher.decode(""));
        }
        return instance;
    }

    public static AdSourceManager getOrCreate(AppConfig config) {
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    instance = new AdSourceManager(config);
                }
            }
        }
        return instance;
    }

    public AdConfig2 getSource(String platform) {
        return sourceMap.get(platform);
    }

    public final boolean registerSource(String platform, String... args) {
        if (hasEmptyParam(args)) {
            return false;
        }
        boolean success = tryRegister(platform);
        if (success && checkVersion(platform)) {
            registeredKeys.add(platform.toUpperCase());
        }
        return success;
    }

    public AdConfig2 createSource(String platform) {
        AdConfig2 source = AdLoaderUtils.loadSource(platform);
        if (source == null) {
            source = new UnknownPlatform(platform);
        }
        return source;
    }

    public void registerConfigSources() {
        Map<String, AdSourceIDConfig> sourceIdMap = AdSourceIdManager.getInstance().getConfigMap();
        for (String key : sourceIdMap.keySet()) {
            AdSourceIDConfig sourceIdConfig = sourceIdMap.get(key);
            if (registeredKeys.contains(key) || sourceIdConfig == null) {
                continue;
            }
            // 构造参数列表
            List<String> argsList = new ArrayList<>();
            if (!TextUtils.isEmpty(sourceIdConfig.appId)) {
                argsList.add(sourceIdConfig.appId);
            }
            if (!TextUtils.isEmpty(sourceIdConfig.appKey)) {
                argsList.add(sourceIdConfig.appKey);
            }
            if (!TextUtils.isEmpty(sourceIdConfig.appSecret)) {
                argsList.add(sourceIdConfig.appSecret);
            }
            String[] args = argsList.toArray(new String[0]);
            if (sourceClasses.containsKey(key)) {
                instantiateSource(sourceIdConfig.platform, args);
            } else {
                registerSource(sourceIdConfig.platform, args);
            }
        }
    }

    public final void instantiateSource(String source, String... args) {
        Class clazz = sourceClasses.get(source);
        if (clazz == null) {
            throw new IllegalArgumentException(StringCipher.decode(""));
        }
        if (hasEmptyParam(args)) {
            return;
        }
        AdConfig2 sourceObj = null;
        try {
            sourceObj = (AdConfig2) clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sourceObj != null) {
            sourceMap.put(sourceObj.getSourceType(), sourceObj);
            registeredKeys.add(source.toUpperCase());
        }
    }

    public final void registerClass(String source, Class<? extends AdConfig2> clazz) {
        AdConfig2 sourceObj = null;
        try {
            sourceObj = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sourceObj != null) {
            sourceMap.put(sourceObj.getSourceType(), sourceObj);
            registeredKeys.add(source.toUpperCase());
        }
    }

    public final void initSources() {
        if (sourceMap == null) {
            sourceMap = new HashMap<>();
        } else {
            sourceMap.clear();
        }
        registerSource(StringCipher.decode(""), config.getFirstSourceId());
        registerSource(StringCipher.decode(""), config.getSecondSourceId());
        registerSource(StringCipher.decode(""), config.getThirdSourceId());
        registerSource(StringCipher.decode(""), config.getFourthSourceId(), config.getFourthSourceKey());
        registerSource(StringCipher.decode(""), config.getFifthSourceId());
        registerSource(StringCipher.decode(""), config.getSixthSourceId(), config.getSixthSourceKey());
        registerSource(StringCipher.decode(""), config.getSeventhSourceId());
        registerSource(StringCipher.decode(""), config.getEighthSourceId());
        registerSource(StringCipher.decode(""), config.getNinthSourceId(), config.getNinthSourceKey());
        registerSource(StringCipher.decode(""), config.getTenthSourceId());
        registerSource(StringCipher.decode(""), config.getEleventhSourceId());
        registerSource(StringCipher.decode(""), StringCipher.decode(""));
        registerSource(StringCipher.decode(""), config.getThirteenthSourceId(), config.getThirteenthSourceKey());
        registerClass(StringCipher.decode(""), DefaultVideoCacheConfig.class);
        registerSource(StringCipher.decode(""), config.getFifteenthSourceId(), config.getFifteenthSourceKey());
        registerSource(StringCipher.decode(""), config.getSixteenthSourceId());
        registerSource(StringCipher.decode(""), config.getSeventeenthSourceId());
        registerSource(StringCipher.decode(""), StringCipher.decode(""));
        registerSource(StringCipher.decode(""), StringCipher.decode(""));
        registerSource(StringCipher.decode(""), config.getTwentiethSourceId());
        if (canRegister()) {
            initAllSources();
        }
    }

    public final boolean canRegister() {
        if (AppBootstrap.getConfig() == null) {
            return false;
        }
        if (ConsentManager.getInstance().isInitBlocked()) {
            return false;
        }
        return true;
    }

    public final boolean tryRegister(String source) {
        AdConfig2 sourceObj = createSource(source);
        sourceMap.put(source, sourceObj);
        return !(sourceObj instanceof UnknownPlatform);
    }

    public void initAllSources() {
        if (initialized) {
            return;
        }
        for (String platform : defaultSources) {
            AdConfig2 sourceObj = getSource(platform);
            if (sourceObj != null && !sourceObj.isReady()) {
                synchronized (platform) {
                    if (!sourceObj.isReady()) {
                        if (!sourceObj.isSupportAsynCallback()) {
                            sourceObj.init(AppBootstrap.getApplication(), AppBootstrap.getConfig());
                        }
                    }
                }
            }
        }
        initialized = true;
    }

    public final boolean checkVersion(String platform) {
        // In debug builds, fail fast when the bundled SDK is older than the required one
        if (AppBootstrap.isDebugBuild()) {
            SdkVersions.VersionInfo curr = SdkVersions.getCurrentVersion(platform);
            SdkVersions.VersionInfo target  = SdkVersions.getRequiredVersion(platform);
            if (curr != null && curr.getCode() < target.getCode()) {
                throw new RuntimeException(StringCipher.decode("") + platform
                        + StringCipher.decode("") + target.getName());
            }
        }
        return true;
    }

    public final boolean hasEmptyParam(String... param) {
        if (param != null && param.length != 0) {
            for (String p : param) {
                if (TextUtils.isEmpty(p)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
