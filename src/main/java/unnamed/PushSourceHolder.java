package unnamed;

import android.content.Context;

/** Keeps the referrer of a launch from a push message, for the reports of that session. */
public class PushSourceHolder implements ActivityNavigator {

    public String referrerId;
    public boolean fromSplash;

    @Override
    public void init(Context context) {
    }

    @Override
    public void setPushSource(String referrerId, boolean fromSplash) {
        this.referrerId = referrerId;
        this.fromSplash = fromSplash;
    }
}
