package com.velratix.oubin.base;

/**
 * 展示激励内容的弹窗，奖励容器（BaseRewardContainer）挂在它上面。
 */
public interface IRewardDialog {
}
