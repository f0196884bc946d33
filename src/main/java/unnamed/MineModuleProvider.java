package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The "mine" module: told when its page's task finished. */
public interface MineModuleProvider extends IProvider {

    void handleMineFinish(Context context);
}
