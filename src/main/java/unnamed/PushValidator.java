package unnamed;

import android.text.TextUtils;

import com.renrilin.stepward.module.notify.PushBean;

import java.util.List;

/** Whether the server's push list can be kept: it has pushes, and each names its time span. */
public final class PushValidator {

    private PushValidator() {
    }

    public static boolean isValid(List<PushBean> pushList) {
        if (pushList == null || pushList.isEmpty()) {
            return false;
        }
        for (PushBean push : pushList) {
            if (push == null || TextUtils.isEmpty(push.getStartTime()) || TextUtils.isEmpty(push.getEndTime())) {
                return false;
            }
        }
        return true;
    }
}
