/*
 * Mutable event holder that pairs an int code with a typed payload. Both fields are protected and
 * have setters, so an instance can be changed after construction or extended by a subclass.
 */
package com.velratix.oubin.web.js;

/**
 * 基础的事件携带体，用一个 what 整数标识，用一个 Object 标识携带数据
 * @param <T> 数据类型，避免强转
 */
public class BaseEvent <T> {

    // 消息标识
    protected int what;

    // 携带数据
    protected T data;

    /**
     * 基础构造函数
     */
    public BaseEvent(){
        super();
    }

    /**
     * 根据 what 创建
     * @param what 消息体编号
     */
    public BaseEvent(int what){
        // Delegates to the two-argument constructor, so data stays null until setData is called.
        this(what, null);
    }

    /**
     * @param what 消息体编号
     * @param data 携带的数据
     */
    public BaseEvent(int what, T data){
        this.what = what;
        this.data = data;
    }

    /**
     * 取得数据
     * @return：数据
     */
    public T getData() {
        return data;
    }

    /**
     * 取得 What
     * @return：消息体编号
     */
    public int getWhat(){
        return what;
    }

    /**
     * 设置数据
     * @param data:数据
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * 设置 what
     * @param what ：消息体编号
     */
    public void setWhat(int what) {
        this.what = what;
    }
}
