// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the floating gold-bean reward settings (parsed from
// JSON by the app); the app reads how many rewards remain.
package com.xiang.yun.component.beans;

public class JindouFloatConfig {

    private int remain;

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }
}
