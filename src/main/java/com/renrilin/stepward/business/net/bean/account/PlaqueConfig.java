package com.renrilin.stepward.business.net.bean.account;

/**
 * 功能配置项：模块类型与其功能值
 */
public class PlaqueConfig {

    public int moduleType;
    public int functionType;
}
