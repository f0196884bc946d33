/*
 * Wraps the default EventBus. setEvent posts a MessageEvent that has only a code. Receivers must
 * be registered to get events and unregistered when they are done.
 */
package com.velratix.oubin.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void setEvent(int type){
        MessageEvent event = new MessageEvent(type);
        EventBus.getDefault().post(event);
    }

    /**
     * 注册事件
     */
    public static void register(Object object){
        EventBus.getDefault().register(object);
    }
    public static void unregister(Object object){
        EventBus.getDefault().unregister(object);
    }
}
