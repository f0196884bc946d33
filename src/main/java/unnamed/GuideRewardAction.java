package unnamed;

import com.renrilin.stepward.module.dialog.guide.NewUserStatusCallback;

import kotlin.jvm.functions.Function0;

public final class GuideRewardAction implements Function0 {
    public static final GuideRewardAction INSTANCE = new GuideRewardAction();

    @Override 
    public final Object invoke() {
        NewUserStatusCallback.notifyNewUserStatus();
        return null;
    }
}
