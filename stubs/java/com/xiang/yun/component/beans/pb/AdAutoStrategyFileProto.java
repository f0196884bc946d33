// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the automatic-strategy file message the ad server
// sends (a protobuf message there); the app only hands it on to its parser. No such server is reached here.
package com.xiang.yun.component.beans.pb;

public final class AdAutoStrategyFileProto {

    private AdAutoStrategyFileProto() {
    }

    public static final class AdAutoStrategyFileResponse {
    }
}
