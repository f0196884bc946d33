package com.velratix.oubin.event;

/**
 * 发给网页的一条消息：消息标签与内容。
 */
public class WebMessageBean {

    private final String tag;
    private final String message;

    public WebMessageBean(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }
}
