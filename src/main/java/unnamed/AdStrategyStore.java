package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * 自动策略文件的本地存放：每条策略一个文件（以策略 id 为名，放在应用私有目录下）。
 * 下好的文件读成策略条目存进 SettingsStore；没有文件的策略交给 AdConfigStore 去下。
 */
public final class AdStrategyStore {

    private static volatile AdStrategyStore instance;

    private AdConfigStore listener;

    private AdStrategyStore() {
    }

    public static AdStrategyStore getInstance() {
        if (instance == null) {
            synchronized (AdStrategyStore.class) {
                if (instance == null) {
                    instance = new AdStrategyStore();
                }
            }
        }
        return instance;
    }

    public void setListener(AdConfigStore listener) {
        this.listener = listener;
    }

    private File dir() {
        Context context = AppBootstrap.getApplication();
        File dir = new File(context.getFilesDir(), "ad_strategy");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** 策略 id 对应的文件（可能还不存在）。 */
    public File getCacheFile(String key) {
        return new File(dir(), String.valueOf(key));
    }

    /** 已下好的策略文件；没有或是空文件时为 null。 */
    public File getValidFile(String key) {
        File file = getCacheFile(key);
        return file.isFile() && file.length() > 0 ? file : null;
    }

    public boolean deleteFile(File file) {
        return file != null && file.delete();
    }

    /** 本地已有的策略：记下它。 */
    public void recordItem(Catalog.Volume volume) {
        AdCacheStore.saveSettingItem(volume);
    }

    /**
     * 准备这次要用的策略：文件已在的读出来，交给 callback；文件不在的请 AdConfigStore 下载（下好后 applyStrategy）。
     */
    public void prepareStrategies(List<Catalog.Volume> volumes, Callback2<List<Catalog.Volume>> callback) {
        List<Catalog.Volume> ready = new ArrayList<>();
        if (volumes != null) {
            for (Catalog.Volume volume : volumes) {
                Catalog.Volume stored = read(volume.getName());
                if (stored != null) {
                    ready.add(stored);
                } else if (listener != null) {
                    listener.requestStrategy(volume.getName(), volume.getTitle());
                }
            }
        }
        callback.onResult(ready);
    }

    /** 策略文件下好了：读出来存进 SettingsStore。 */
    public void applyStrategy(String key, String url) {
        Catalog.Volume volume = read(key);
        if (volume != null) {
            AdCacheStore.applySettingItem(volume);
        }
    }

    private Catalog.Volume read(String key) {
        File file = getValidFile(key);
        if (file == null) {
            return null;
        }
        try {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return JSON.parseObject(json, Catalog.Volume.class);
        } catch (Exception unreadable) {
            CacheErrorEvent event = new CacheErrorEvent();
            event.key = key;
            event.message = unreadable.getMessage();
            ErrorReporter.report(event);
            return null;
        }
    }
}
