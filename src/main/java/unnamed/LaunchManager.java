package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Told when the main screen is up. */
public interface LaunchManager extends IProvider {

    void onMainCreated(Activity activity);
}
