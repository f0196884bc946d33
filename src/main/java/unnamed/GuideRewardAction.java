package unnamed;

import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;

import kotlin.jvm.functions.Function0;

public final class GuideRewardAction implements Function0 {
    public static final GuideRewardAction INSTANCE = new GuideRewardAction();

    @Override 
    public final Object invoke() {
        GuideRewardUtils.NewUserStatusCallback.notifyNewUserStatus();
        return null;
    }
}
