package com.velratix.oubin.base;

/**
 * 页签被选中：fromAction 为 true 时是用户操作选中的，adPath 为这次进入的来源。
 */
public interface ISceneTabListener {

    void onTabSelect(AdPath adPath, boolean fromAction);
}
