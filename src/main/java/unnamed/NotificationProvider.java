package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface NotificationProvider extends IProvider,
        ActivityTracker2.ActivityListener {
}
