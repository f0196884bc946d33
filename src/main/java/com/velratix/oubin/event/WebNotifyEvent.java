/*
 * Extends the raw BaseEvent, so its data is typed Object; MSG_NOTIFY_RESUME (0) is its named code.
 */
package com.velratix.oubin.event;

public class WebNotifyEvent  extends BaseEvent{
    public static final int MSG_NOTIFY_RESUME = 0x00;

    public WebNotifyEvent(){}

    public WebNotifyEvent(int what){
        super(what);
    }

    public WebNotifyEvent(int what, String data){
        super(what,data);
    }
}
