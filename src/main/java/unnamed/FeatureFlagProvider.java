package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The sign-in module: sign out, or open sign-up (web pages' commands). */
public interface FeatureFlagProvider extends IProvider {

    void logout(Context context);

    void register(Context context);
}
