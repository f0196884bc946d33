// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the coins part of the user's account info
// (parsed from JSON by the app).
package com.xiang.yun.common.base.common.account;

public class CoinBean {

    private int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
