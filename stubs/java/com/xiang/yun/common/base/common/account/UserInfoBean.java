// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the user's account info, coins and cash balance
// (parsed from JSON by the app).
package com.xiang.yun.common.base.common.account;

import java.math.BigDecimal;

public class UserInfoBean {

    private CoinBean userCoin;
    private BigDecimal balance;

    public CoinBean getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(CoinBean userCoin) {
        this.userCoin = userCoin;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
