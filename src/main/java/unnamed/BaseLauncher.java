package unnamed;

import android.content.Context;

/**
 * 启动通道的基类：子类按自己的方式处理启动或检查，处理不了时答 false。
 */
public abstract class BaseLauncher {

    public boolean launch(Context context, String configJson) {
        return false;
    }

    public boolean checkDuration(Context context, String name) {
        return false;
    }
}
