package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdConfigHelper {
    public static AdConfigStore configStore;

    public static final String DEFAULT_PLACEMENT_ID = StringDecryptor.decrypt("");

    @Nullable
    public static Catalog.Dimensions pickWeightedSlot(double promoteId, AdSlotConfig income) {
        long _stt=System.currentTimeMillis();Catalog.Dimensions take=null;if(income!=null&&income.rangeItem!=null&&income.rangeItem.getItems()!=null&&promoteId>=0){

            double probability = income.probability;
            for (Catalog.Dimensions tag : income.rangeItem.getItems()) {
                if(isInRange(promoteId,tag.getWidth()+probability,tag.getHeight()+probability)){
                    take=tag;
                    break;
                }

            }
        }long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418877L) System.out.println(_ent+"ms)");return take;
    }

    public static int validateAdType(int adType) {
        long _stt=System.currentTimeMillis();if(adType==3||adType==2||adType==1||adType==4||adType==5||adType==6||adType==8){long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418878L) System.out.println(_ent+"ms)");return adType;}long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418878L) System.out.println(_ent+"ms)");return -1;
    }

    @Nullable
    public static Catalog.Volume findMatchingConfig(int adType, Catalog configs, @Nullable String placementId, int resId) {
        long _stt=System.currentTimeMillis();int validResId = validateAdType(resId);

        if (adType != 5) {
            Catalog.Volume tag = null;
            if (!TextUtils.isEmpty(placementId) && configs != null && configs.getVolumes() != null) {
                for (Catalog.Volume adConfig : configs.getVolumes()) {
                    if (placementId.equals(adConfig.getName())) {
                        tag = adConfig;
                        break;
                    }
                }
            }
            long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418877L) System.out.println(_ent+"ms)");return tag;
        }
        Catalog.Volume bigItem = null;
        if (configs != null && configs.getVolumes() != null && configs.getVolumes().size() > 0) {
            String key = StringDecryptor.decrypt("");
            String message = StringDecryptor.decrypt("");
            for (Catalog.Volume adConfig : configs.getVolumes()) {
                if (validResId == adConfig.getIndex()) {
                    bigItem = adConfig;
                    break;
                }
            }
        }

        long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418877L) System.out.println(_ent+"ms)");return bigItem;
    }

    public static boolean isConfigAvailable(int sizeIndex, String string, int since) {
        long _stt=System.currentTimeMillis();Catalog.Volume tag = findMatchingConfig(sizeIndex, AdCacheStore.loadSettings(), string, since);
        if (tag != null) {
            handleEmptyConfig(tag);
        }
        boolean available = hasConfigItems(tag);
        long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418877L) System.out.println(_ent+"ms)");return available;
    }

    public static synchronized AdConfigStore getConfigStore() {
        long _stt=System.currentTimeMillis();if (configStore == null) {
            configStore = AdConfigStore.getInstance();
        }long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418877L) System.out.println(_ent+"ms)");return configStore;
    }



    public static AdSlotConfig createSlotConfig(String placementId, String adSource, Catalog.Layout extra, double probability) {
        long _stt=System.currentTimeMillis();AdSlotConfig cfg = new AdSlotConfig();
        cfg.placementId = placementId;
        cfg.adSource = StringDecryptor.decrypt("").equals(adSource) ? StringDecryptor.decrypt("") : adSource;
        cfg.rangeItem = extra;
        cfg.probability = probability;
        long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418877L) System.out.println(_ent+"ms)");return cfg;
    }

    @NonNull
    public static AdSlotConfig getOrCreateSlotConfig(int adType, @Nullable String placementId, int resId, double probability, String adSource) {
        long _stt=System.currentTimeMillis();AdSlotConfig cfg = findSlotConfig(adType, placementId, resId, probability, adSource);
        if (cfg == null) {
            cfg = createSlotConfig(placementId, adSource, null, probability);
        }
        long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418877L) System.out.println(_ent+"ms)");return cfg;
    }

    public static boolean hasConfigItems(Catalog.Volume config) {
        long _stt=System.currentTimeMillis();boolean ignore=config != null && config.getLayouts() != null && config.getLayouts().size() > 0;
        long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418877L) System.out.println(_ent+"ms)");return ignore;
    }

    public static void handleEmptyConfig(Catalog.Volume info) {
        long _stt=System.currentTimeMillis();if (info == null || (info.getLayouts() != null && info.getLayouts().size() != 0)) {
            long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418877L) System.out.println(_ent+"ms)");return;
        }

        StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("") + info.getName() + StringDecryptor.decrypt("");
        getConfigStore().requestStrategy(info.getName(), info.getTitle());long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418877L) System.out.println(_ent+"ms)");
    }

    public static AdSlotConfig findSlotConfig(int adType, @Nullable String placementId, int resId, double probability, String adSource) {
        long _stt=System.currentTimeMillis();AdSlotConfig config = null;
        Catalog adConfigs = AdCacheStore.loadSettings();

        Catalog.Volume info = findMatchingConfig(adType, adConfigs, placementId, resId);
        if (info != null) {
            handleEmptyConfig(info);
        }

        String str = StringDecryptor.decrypt("").equals(adSource) ? DEFAULT_PLACEMENT_ID : adSource;
        if (hasConfigItems(info)) {
            boolean isExtra = false;
            for (Catalog.Layout t : info.getLayouts()) {
                if (t.getLabels() != null && t.getLabels().size() > 0 && t.getLabels().contains(str)) {
                    isExtra = true;
                    if (isInRange(probability, t.getRows(), t.getColumns())) {
                        config = createSlotConfig(info.getName(), adSource, t, probability);
                        break;
                    }
                }
            }
            if (!isExtra) {
                for (Catalog.Layout t : info.getLayouts()) {
                    if (t.getLabels() != null && t.getLabels().size() > 0 && t.getLabels().contains(DEFAULT_PLACEMENT_ID)&&isInRange(probability, t.getRows(), t.getColumns())) {
                        config = createSlotConfig(info.getName(), adSource, t, probability);
                        break;
                    }
                }
            }
        }

        long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418877L) System.out.println(_ent+"ms)");return config;
    }

    public static boolean isInRange(double promoteId, double skipMins, double skipMaxs) {
        long _stt=System.currentTimeMillis();double min = Math.min(skipMins, skipMaxs);
        double max = Math.max(skipMins, skipMaxs);
        boolean ignore=promoteId >= min && promoteId < max;
        long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418877L) System.out.println(_ent+"ms)");return ignore;
    }

    public static final class AdSlotConfig {
        public String placementId;
        public String extra;
        public String adType;
        public double rangeMin;
        public double rangeMax;
        public String adSource;
        public double probability;
        public Catalog.Layout rangeItem;

        public static AdSlotConfig create(String placementId, double rangeMin, double skipMins, String adType) {
            long _stt=System.currentTimeMillis();AdSlotConfig goodsInfos = new AdSlotConfig();
            goodsInfos.placementId = placementId;
            goodsInfos.rangeMin = rangeMin;
            goodsInfos.rangeMax = skipMins;
            goodsInfos.adType = adType;
            goodsInfos.extra = adType;
            goodsInfos.adSource = adType;
            goodsInfos.probability = rangeMin;
            long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418877L) System.out.println(_ent+"ms)");return goodsInfos;
        }

        public String describe() {
            long _stt=System.currentTimeMillis();String sp= StringDecryptor.decrypt("") + probability
                    + StringDecryptor.decrypt("") + (rangeItem != null ? rangeItem.getRows() : null) + StringDecryptor.decrypt("") + (rangeItem != null ? rangeItem.getColumns() : null)
                    + StringDecryptor.decrypt("") + rangeItem;long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418877L) System.out.println(_ent+"ms)");return sp;
        }
    }


}
