package unnamed;

import android.content.Context;
import android.util.JsonReader;

import java.io.IOException;
import java.util.LinkedHashMap;

public class RomInfoStore {
    public Context context;
    public FeatureInfo2 romConfig;
    public int loadState = LoadState.STATE_NONE;

    public static RomInfoStore instance;

    public String TAG = "RomInfoParser";

    public static RomInfoStore getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new RomInfoStore(context);
        return instance;
    }

    public RomInfoStore(Context context) {
        if (context != null) {
            if (context.getApplicationContext() != null) {
                this.context = context.getApplicationContext();
            } else {
                this.context = context;
            }
        } else {
            this.context = AppContext.getInstance().getContext();
        }
    }


    public int refreshState() {
        if (loadState == LoadState.STATE_FAILED || loadState == LoadState.STATE_IDLE) {
            return loadState;
        }
        romConfig = null;
        loadState = LoadState.STATE_IDLE;
        //access /sdcard
        JsonReader jsonReader = ConfigReader.openFromDir(BubblePermissionUtil.getConfigDir(), "rom_match_config.json");
        if (jsonReader == null) {
            Logger6.log(TAG, "permisison.json no found in sd card");
            jsonReader = ConfigReader.openFromContext(context, "rom_match_config.json");
            Logger6.log(TAG, "rom_match_config.json");
        }
        if (jsonReader != null) {
            try {
                jsonReader.beginObject();
                FeatureInfo2 rConfig = new FeatureInfo2();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    if ("version".equals(key)) {
                        rConfig.setVersion(jsonReader.nextInt());
                    } else if ("rom_items".equals(key)) {
                        jsonReader.beginArray();
                        LinkedHashMap<Integer, RomEntry> romlist = new LinkedHashMap<Integer, RomEntry>();
                        while (jsonReader.hasNext()) {
                            jsonReader.beginObject();
                            RomEntry romEntry = new RomEntry();
                            while (jsonReader.hasNext()) {
                                String itemKey = jsonReader.nextName();
                                if ("rom_id".equals(itemKey)) {
                                    romEntry.setRomId(jsonReader.nextInt());
                                } else if ("rom_name".equals(itemKey)) {
                                    romEntry.setRomName(jsonReader.nextString());
                                } else if ("feature_items".equals(itemKey)) {
                                    jsonReader.beginArray();
                                    FeatureInfo featureInfo = new FeatureInfo();
                                    while (jsonReader.hasNext()) {
                                        jsonReader.beginObject();
                                        FeatureInfo.FeatureItem featureItem = new FeatureInfo.FeatureItem();
                                        while (jsonReader.hasNext()) {
                                            String fkey = jsonReader.nextName();
                                            if ("key".equals(fkey)) {
                                                featureItem.setKey(jsonReader.nextString());
                                            } else if ("value".equals(fkey)) {
                                                featureItem.setValue(jsonReader.nextString());
                                            } else if ("condition".equals(fkey)) {
                                                featureItem.setCondition(jsonReader.nextString());
                                            } else {
                                                jsonReader.skipValue();
                                            }
                                        }
                                        jsonReader.endObject();
                                        featureInfo.addFeatureItem(featureItem);
                                    }
                                    jsonReader.endArray();
                                    romEntry.setFeatureInfo(featureInfo);
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            romlist.put(romEntry.getRomId(), romEntry);
                            jsonReader.endObject();
                            rConfig.setRomMap(romlist);
                        }
                        jsonReader.endArray();
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                romConfig = rConfig;
                loadState = LoadState.STATE_LOADED;
            } catch (IOException e) {
                e.printStackTrace();
                loadState = LoadState.STATE_PENDING;
            }
        } else {
            //no config found
            loadState = LoadState.STATE_PENDING;
        }
        return loadState;
    }

    public FeatureInfo2 getRomConfig() {
        if (romConfig == null) {
            refreshState();
        }
        return romConfig;
    }

}
