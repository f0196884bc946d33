package com.test.rommatch.entity;

/** One permission the guide leads the user to: its type and whether it is granted (status 1) yet. */
public class AutoPermission {

    private int type;
    private int status;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
