package com.renrilin.stepward.business.net.bean.account;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 账号是否对应多个用户（设备）；对应多个时带上各用户的信息
 */
public class CheckManyUserDto {

    public int isManyUser;
    public List<JSONObject> userMessageDtos;

    public int getIsManyUser() {
        return isManyUser;
    }

    public List<JSONObject> getUserMessageDtos() {
        return userMessageDtos;
    }
}
