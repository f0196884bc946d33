// Stand-in for the maker's ad/scene SDK (com.xiang.yun): one cached statistics record waiting for upload.
package com.xiang.yun.common.statistics.cache.repository;

public class Stat {
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    public boolean uploadEnable;
    public boolean uploadSuccess;
}
