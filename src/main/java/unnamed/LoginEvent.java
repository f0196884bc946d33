package unnamed;

import com.renrilin.stepward.business.net.bean.account.LoginResultBean;

/**
 * 登录状态变化的事件：类型（如 3 登录成功、4 退出登录）与登录结果
 */
public class LoginEvent {

    public final int type;
    public final LoginResultBean result;

    public LoginEvent(int type) {
        this(type, null);
    }

    public LoginEvent(int type, LoginResultBean result) {
        this.type = type;
        this.result = result;
    }

    public int getType() {
        return type;
    }
}
