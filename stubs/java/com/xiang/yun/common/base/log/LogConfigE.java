// Stand-in for the maker's ad/scene SDK (com.xiang.yun): one entry of the SDK's log configuration, which the app
// reads through reflection (AppInitBridge) and only passes along.
package com.xiang.yun.common.base.log;

public class LogConfigE {
}
