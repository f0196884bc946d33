package com.renrilin.stepward.module.mine.bean;

/**
 * 桌面组件激励入口的状态
 */
public class WidgetRewardStatusBean {

    public boolean rewardStatus;
}
