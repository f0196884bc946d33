/*
 * An event carrying a WebMessageBean; MSG_NOTIFY_WEB_MESSAGE (0) is its named code.
 */
package com.velratix.oubin.event;

public class WebMessageEvent extends BaseEvent<WebMessageBean> {
    public static final int MSG_NOTIFY_WEB_MESSAGE = 0x00;

    public WebMessageEvent(){}

    public WebMessageEvent(int what){
        super(what);
    }

    public WebMessageEvent(int what, WebMessageBean data){
        super(what,data);
    }
}
