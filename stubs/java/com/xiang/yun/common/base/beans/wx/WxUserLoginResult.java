// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the server's answer to binding a WeChat account to the
// user. The app only logs it.
package com.xiang.yun.common.base.beans.wx;

public class WxUserLoginResult {
}
