/*
 * An event with a String payload; MESSAGE_ID_OPEN_SIGN_IN_DIALOG, value 0, is its one named code.
 */
package com.velratix.oubin.event;

public class MessageEvent extends BaseEvent<String> {
    public static final int MESSAGE_ID_OPEN_SIGN_IN_DIALOG = 0x00;
    public MessageEvent(){

    }

    public MessageEvent(int what){
        super(what);
    }

    public MessageEvent(int what, String data){
        super(what,data);
    }
}
