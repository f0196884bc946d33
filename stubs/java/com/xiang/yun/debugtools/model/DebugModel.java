// Stand-in for the maker's ad/scene SDK (com.xiang.yun): one page of the SDK's debug tools, known by its tag.
package com.xiang.yun.debugtools.model;

public class DebugModel {

    private final long debugModelTag;

    public DebugModel(long debugModelTag) {
        this.debugModelTag = debugModelTag;
    }

    public long getDebugModelTag() {
        return debugModelTag;
    }
}
