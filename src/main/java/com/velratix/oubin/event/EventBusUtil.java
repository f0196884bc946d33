package com.velratix.oubin.event;

import org.greenrobot.eventbus.oO_2;

public class EventBusUtil {

    /**
     * Posts a MessageEvent with no payload; type becomes its what value.
     */
    public static void setEvent(int type){
        MessageEvent event = new MessageEvent(type);
        oO_2.oO().oOoo00o0(event);
    }

    /**
     * 注册事件
     */
    public static void register(Object object){
        oO_2.oO().oo0OO0o0(object);
    }
    public static void unregister(Object object){
        oO_2.oO().o0OOOOoO(object);
    }
}
