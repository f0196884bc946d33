// Stand-in for the maker's ad/scene SDK (com.xiang.yun): a request for the ad of one ad position (the position
// id the app's configuration names), with the path it came from.
package com.xiang.yun.common.base.common.ad;

public class XYAdRequest {

    private final String position;
    private XYAdPath adPath;

    public XYAdRequest(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setAdPath(XYAdPath adPath) {
        this.adPath = adPath;
    }

    @Override
    public String toString() {
        return "XYAdRequest{position=" + position + "}";
    }
}
