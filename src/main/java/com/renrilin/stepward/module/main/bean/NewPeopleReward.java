package com.renrilin.stepward.module.main.bean;

/**
 * 新人红包领取结果：本次发放的奖励数额。
 */
public class NewPeopleReward {

    private double rewardCoid;

    public double getRewardCoid() {
        return rewardCoid;
    }

    public void setRewardCoid(double rewardCoid) {
        this.rewardCoid = rewardCoid;
    }
}
