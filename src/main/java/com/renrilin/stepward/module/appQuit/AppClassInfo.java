package com.renrilin.stepward.module.appQuit;

/**
 * 一个页面类和它在页面停留统计里的标题。
 */
public class AppClassInfo {

    public final Class<?> className;
    public final String title;

    public AppClassInfo(Class<?> className, String title) {
        this.className = className;
        this.title = title;
    }

    public Class<?> getClassName() {
        return className;
    }

    public String getTitle() {
        return title;
    }
}
