// Stand-in for the maker's ad/scene SDK (com.xiang.yun): an interactive ("hudong") ad as the ad server
// describes it (parsed from JSON by the app); the app needs its jump protocol, the link it opens.
package com.xiang.yun.component.beans;

public class HdAdBean {

    private String jumpProtocol;

    public String getJumpProtocol() {
        return jumpProtocol;
    }

    public void setJumpProtocol(String jumpProtocol) {
        this.jumpProtocol = jumpProtocol;
    }
}
