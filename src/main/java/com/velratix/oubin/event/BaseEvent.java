/*
 * A generic event: the int what tells receivers which event it is, and data carries an optional
 * value of type T. data is null when only the code is given.
 */
package com.velratix.oubin.event;

import java.io.Serializable;

public class BaseEvent<T> implements Serializable {
    protected int what;
    protected T data;

    public BaseEvent() {
    }

    public BaseEvent(int what) {
        this(what, null);
    }

    public BaseEvent(int what, T data) {
        this.what = what;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public int getWhat() {
        return what;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setWhat(int what) {
        this.what = what;
    }
}
