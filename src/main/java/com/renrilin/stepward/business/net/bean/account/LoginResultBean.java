package com.renrilin.stepward.business.net.bean.account;

/**
 * 登录结果：结果码与登录凭据 token
 */
public class LoginResultBean {

    public int code;
    public String token;

    public LoginResultBean() {
    }

    public LoginResultBean(int code, String token) {
        this.code = code;
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
