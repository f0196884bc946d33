package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The agreement pages: privacy policy, user agreement (protocol); set up where a page links them. */
public interface ContextLifecycleProvider extends IProvider {

    void initRoute(Context context);

    void openPrivacyPolicy(Context context);

    void openUserAgreement(Context context);

    void openUserProtocol(Context context);
}
