package com.renrilin.stepward.business.ab.floatwindow;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * 悬浮窗 AB 实验配置：分组、展示次数
 */
public class FloatWindowABBean {

    public String group;
    public int times;

    public String getGroup() {
        return group;
    }

    public int getTimes() {
        return times;
    }

    public String toJsonString() {
        return JSON.toJSONString(this);
    }

    public static FloatWindowABBean parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, FloatWindowABBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
