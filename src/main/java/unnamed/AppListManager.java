package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The package names the server lists for the app (apps whose presence it reports on). They come from the app's
 * API host; with none configured there is no list.
 */
public final class AppListManager {

    public static final List<String> remotePackages = new ArrayList<>();

    private AppListManager() {
    }

    public static void fetchRemotePackages(Context context) {
        String apiHost = SdkManager2.getInstance().getParams().getApiHost();
        if (TextUtils.isEmpty(apiHost)) {
            remotePackages.clear();
        }
    }
}
