package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.test.rommatch.entity.FeatureItem;
import com.test.rommatch.entity.MatchItem;
import com.test.rommatch.entity.PermissionConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionMatcher {

    // every feature item of the match item has to pass the check chosen by its key
    public static boolean isMatchItem(MatchItem info) {
        if (info != null) {
            for (FeatureItem feature_item : info.getFeature_items()) {
                String key = feature_item.getKey();
                if (key.equals(StringDecoder.decode(""))) {
                    if (!checkStringFeature(feature_item)) {
                        return false;
                    }
                } else if (key.equals(StringDecoder.decode(""))) {
                    if (!checkFileFeature(feature_item)) {
                        return false;
                    }
                } else if (key.equals(StringDecoder.decode(""))) {
                    if (!checkRomIntFeature(feature_item)) {
                        return false;
                    }
                } else if (key.equals(StringDecoder.decode(""))) {
                    if (!checkSdkIntFeature(feature_item)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static boolean checkRomIntFeature(FeatureItem featureItem) {
        featureItem.getKey();
        String value = featureItem.getValue();
        String condition = featureItem.getCondition();
        int romInt = FeatureUtil.getRomVersion();
        if (condition.equals(StringDecoder.decode(""))) {
            String[] values = value.split(StringDecoder.decode(""));
            if (values != null) {
                List<String> list = Arrays.asList(values);
                if (list != null && list.contains(String.valueOf(romInt))) {
                    return true;
                }
            }
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (TextUtils.equals(value, String.valueOf(romInt))) {
                return true;
            }
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (romInt >= Integer.valueOf(value)) {
                return false;
            }
            return true;
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (romInt > Integer.valueOf(value)) {
                return false;
            }
            return true;
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (romInt <= Integer.valueOf(value)) {
                return false;
            }
            return true;
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (romInt < Integer.valueOf(value)) {
                return false;
            }
            return true;
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (romInt == Integer.valueOf(value)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean checkStringFeature(FeatureItem featureItem) {
        featureItem.getKey();
        String value = featureItem.getValue();
        String condition = featureItem.getCondition();
        String romName = FeatureUtil.getRomName();
        if (condition.equals(StringDecoder.decode(""))) {
            String[] values = value.split(StringDecoder.decode(""));
            if (values != null) {
                List<String> list = Arrays.asList(values);
                if (list != null && list.contains(romName)) {
                    return true;
                }
            }
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (TextUtils.equals(value, romName)) {
                return true;
            }
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (!TextUtils.equals(value, romName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkSdkIntFeature(FeatureItem featureItem) {
        featureItem.getKey();
        String value = featureItem.getValue();
        String condition = featureItem.getCondition();
        int sdkInt = FeatureUtil.getSdkInt(AppContext.getInstance().getContext());
        if (condition.equals(StringDecoder.decode(""))) {
            String[] values = value.split(StringDecoder.decode(""));
            if (values != null) {
                List<String> list = Arrays.asList(values);
                if (list != null && list.contains(String.valueOf(sdkInt))) {
                    return true;
                }
            }
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (TextUtils.equals(value, String.valueOf(sdkInt))) {
                return true;
            }
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (sdkInt >= Integer.valueOf(value)) {
                return false;
            }
            return true;
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (sdkInt > Integer.valueOf(value)) {
                return false;
            }
            return true;
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (sdkInt <= Integer.valueOf(value)) {
                return false;
            }
            return true;
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (sdkInt < Integer.valueOf(value)) {
                return false;
            }
            return true;
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (sdkInt == Integer.valueOf(value)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean checkFileFeature(FeatureItem featureItem) {
        featureItem.getKey();
        String value = featureItem.getValue();
        String condition = featureItem.getCondition();
        if (condition.equals(StringDecoder.decode(""))) {
            String[] values = value.split(StringDecoder.decode(""));
            if (values != null) {
                List<String> list = Arrays.asList(values);
                if (list != null) {
                    for (String str : list) {
                        if (DeviceChecker2.check(str)) {
                            return true;
                        }
                    }
                }
            }
        } else if (condition.equals(StringDecoder.decode(""))) {
            return DeviceChecker2.check(value);
        } else if (condition.equals(StringDecoder.decode(""))) {
            if (!DeviceChecker2.check(value)) {
                return true;
            }
        }
        return false;
    }

    public static void loadPermissionConfig(final Context context, final ResultCallback2<RequestResult<Map<String, List<Integer>>>> resultCallback) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream open = null;
                    // prefer the external config file, fall back to the bundled asset
                    if (ScriptLoader.hasPermission(StringDecoder.decode(""), context)) {
                        File file = new File(BubblePermissionUtil.getDirectory(), StringDecoder.decode(""));
                        if (file.exists() && file.canRead()) {
                            open = new FileInputStream(file);
                        }
                    }
                    if (open == null) {
                        AssetManager assets = context.getAssets();
                        if (assets != null) {
                            open = assets.open(StringDecoder.decode(""));
                        }
                    }
                    if (open == null && resultCallback != null) {
                        MainThreadRunner.post(new Runnable() {
                            @Override
                            public void run() {
                                resultCallback.accept(RequestResult.failure());
                            }
                        });
                        return;
                    }
                    InputStreamReader inputStreamReader = new InputStreamReader(open);
                    Gson gson = new Gson();
                    PermissionConfig config = gson.fromJson(inputStreamReader, PermissionConfig.class);
                    if (config != null) {
                        final Map<String, List<Integer>> map = new HashMap<>();
                        List<MatchItem> items = config.getMatch_items();
                        for (MatchItem item : items) {
                            if (isMatchItem(item)) {
                                map.put(StringDecoder.decode(""), item.getPermissions());
                                map.put(StringDecoder.decode(""), item.getAllpermissions());
                                if (resultCallback != null) {
                                    MainThreadRunner.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            resultCallback.accept(RequestResult.success(map));
                                        }
                                    });
                                }
                                return;
                            }
                        }
                    }
                    if (resultCallback != null) {
                        MainThreadRunner.post(new Runnable() {
                            @Override
                            public void run() {
                                resultCallback.accept(RequestResult.failure());
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (resultCallback != null) {
                        MainThreadRunner.post(new Runnable() {
                            @Override
                            public void run() {
                                resultCallback.accept(RequestResult.failure());
                            }
                        });
                    }
                }
            }
        });
    }
}
