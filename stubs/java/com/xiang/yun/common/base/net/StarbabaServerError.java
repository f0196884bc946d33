// Stand-in for the maker's ad/scene SDK (com.xiang.yun): a Volley error for an answer whose business code says
// the request failed; it carries that code and the server's message.
package com.xiang.yun.common.base.net;

import com.android.volley.VolleyError;

public class StarbabaServerError extends VolleyError {

    private final int errorCode;

    public StarbabaServerError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
