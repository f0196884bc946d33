package com.renrilin.stepward.business.net.bean.abtest;

/**
 * “我的”页弹窗配置：是否弹出、次数
 */
public class ABTestMyViewPopUpsInfo {

    public boolean popUps;
    public int num;

    public boolean isPopUps() {
        return popUps;
    }

    public int getNum() {
        return num;
    }
}
