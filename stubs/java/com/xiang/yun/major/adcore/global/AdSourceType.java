// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the kind of ad an ad source serves.
package com.xiang.yun.major.adcore.global;

public enum AdSourceType {
    FEED,
    INTERACTION
}
