package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * 在一个页面上申请运行时权限的请求者。
 */
public class PermissionRequester {

    public final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }
}
