package com.renrilin.stepward.business.net.bean.account;

/**
 * 用户信息：金币数、是否已登录
 */
public class UserInfo {

    public int coin;
    public boolean login;

    public int getCoin() {
        return coin;
    }

    public boolean isLogin() {
        return login;
    }
}
