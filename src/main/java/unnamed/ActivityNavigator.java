package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Keeps where the launch came from (a push message's referrer). */
public interface ActivityNavigator extends IProvider {

    void setPushSource(String referrerId, boolean fromSplash);
}
