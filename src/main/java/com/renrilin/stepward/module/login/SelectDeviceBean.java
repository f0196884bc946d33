package com.renrilin.stepward.module.login;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个账号对应多个用户时，交给选择设备页的数据：各用户的信息、登录方式与账号
 */
public class SelectDeviceBean implements Serializable {

    public final ArrayList<JSONObject> users;
    public final String loginType;
    public final String account;

    public SelectDeviceBean(List<JSONObject> users, String loginType, String account) {
        this.users = users == null ? new ArrayList<>() : new ArrayList<>(users);
        this.loginType = loginType;
        this.account = account;
    }
}
