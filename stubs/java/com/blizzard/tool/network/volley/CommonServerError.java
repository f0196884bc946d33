// Stand-in for the maker's network library (com.blizzard.tool.network): the error of a request the server
// answered with a failure code and message.
package com.blizzard.tool.network.volley;

import com.android.volley.VolleyError;

public class CommonServerError extends VolleyError {

    private final int code;

    public CommonServerError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
