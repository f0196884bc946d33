package com.renrilin.stepward.module.main.bean;

/**
 * 首页底部 tab 配置，服务端下发，以 JSON 缓存在本地
 */
public class MainTabBean {

    public int id;
    // 排序
    public int index;
    // 1 原生页面，2 网页，4 空页面
    public int type;
    public String title;
    public String url;
    public String style;
    public String iconSelected;
    public String iconUnSelect;
    public String bgImage;
    public int textColor;
    // 1 为凸出样式
    public int aroundStyle;
    public boolean center;
    public boolean showRedPoint;

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getStyle() {
        return style;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public String getIconUnSelect() {
        return iconUnSelect;
    }

    public String getBgImage() {
        return bgImage;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getAroundStyle() {
        return aroundStyle;
    }

    public boolean isCenter() {
        return center;
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public void clearRedPoint() {
        showRedPoint = false;
    }
}
