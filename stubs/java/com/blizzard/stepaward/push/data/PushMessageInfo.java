// Stand-in for the maker's push library (com.blizzard.stepaward.push): a push message as the app handles it:
// whether it is pass-through (not shown), how its action is opened (0 route, 1 app action) and the action.
package com.blizzard.stepaward.push.data;

public class PushMessageInfo {

    private int passThrough;
    private int responseType;
    private String responseParams;

    public int getPassThrough() {
        return passThrough;
    }

    public int getResponseType() {
        return responseType;
    }

    public String getResponseParams() {
        return responseParams;
    }
}
