package com.renrilin.stepward.business.web.actionbarbutton.data;

/**
 * 网页标题栏上的一个按钮：类型（0 图标、1 文字、其他为图标加文字）、图标地址或文字、下方的说明、
 * 点击时在网页里执行的脚本，以及是否带红点。
 */
public class ActionBarButtonBean {

    private int type;
    private String src;
    private String text;
    private String javascript;
    private boolean redPoint;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getJavascript() {
        return javascript;
    }

    public void setJavascript(String javascript) {
        this.javascript = javascript;
    }

    public void setRedPoint(boolean redPoint) {
        this.redPoint = redPoint;
    }

    public boolean hasRedPoint() {
        return redPoint;
    }

    public void clearRedPoint() {
        redPoint = false;
    }
}
