/*
 * An event with a String payload, tagged by USERID_CHANGE (1).
 */
package com.velratix.oubin.event;

public class UserIdChangeEvent extends BaseEvent<String> {
    public static final int USERID_CHANGE = 0x01;

    public UserIdChangeEvent(int what, String data) {
        super(what, data);
    }
}
