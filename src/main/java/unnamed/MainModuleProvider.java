package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renrilin.stepward.base.fragment.BaseFragment;

/** The main module: its fragments and tabs. */
public interface MainModuleProvider extends IProvider {

    void initModule(Context context);

    BaseFragment getMainFragment();

    BaseFragment getWallpaperFragment();

    BaseFragment getSettingsFragment();

    void setDebugMode(boolean debug);

    void configure(Context context, boolean debug);

    void openTab(Context context, int tabId);

    void openFragment(Context context, boolean fancy);

    void setEnabled(boolean enabled);
}
