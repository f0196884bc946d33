// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the result of a WeChat sign-in. The stand-in never
// signs anyone in, so a result it makes itself says "not signed in" (isSuccess false).
package com.xiang.yun.common.base.beans.wx;

public class WxLoginResult {

    private int resultCode = -1;
    private String errMsg;
    private boolean hasBindBefore;

    public boolean isSuccess() {
        return resultCode == 0;
    }

    public boolean isHasBindBefore() {
        return hasBindBefore;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    @Override
    public String toString() {
        return "WxLoginResult{resultCode=" + resultCode + ", errMsg=" + errMsg + "}";
    }
}
