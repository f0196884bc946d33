package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * The agreement pages the app links (consent dialog, mine and about pages): the policy page the server gave
 * the launch ({@link AppConfig#getPolicyUrl}) holds the privacy policy and the user agreement. Without it
 * there is no page to open.
 */
public class AgreementPages implements ContextLifecycleProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void initRoute(Context context) {
    }

    @Override
    public void openPrivacyPolicy(Context context) {
        String url = AppConfig.getPolicyUrl();
        if (!TextUtils.isEmpty(url)) {
            AppBootstrap.openWebView(context, url);
        }
    }

    @Override
    public void openUserAgreement(Context context) {
        openPrivacyPolicy(context);
    }

    @Override
    public void openUserProtocol(Context context) {
        openPrivacyPolicy(context);
    }
}
