package com.renrilin.stepward.business.net.bean.guide;

/**
 * 新用户状态：注册时间、用户分组、是否已不是新用户
 */
public class GuideRewardInfo {

    public long ctime;
    public String userGroup;
    public boolean notNew;

    public long getCtime() {
        return ctime;
    }

    public String getUserGroup() {
        return userGroup;
    }

    public boolean notNew() {
        return notNew;
    }
}
