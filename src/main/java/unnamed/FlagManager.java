package unnamed;

import com.renrilin.wallpaper.utils.MMVK;

public class FlagManager {
    public static FlagManager instance;

    public static FlagManager getInstance() {
        if (instance == null) {
            synchronized (FlagManager.class) {
                if (instance == null) {
                    instance = new FlagManager();
                }
            }
        }

        return instance;
    }

    public void disableFlag() {
        MMVK.prefs.putBoolean(StringCipher.decrypt(""), false);
    }

    public void enableFlag() {
        MMVK.prefs.putBoolean(StringCipher.decrypt(""), true);
    }
}
