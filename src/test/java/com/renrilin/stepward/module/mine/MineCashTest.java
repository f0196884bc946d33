package com.renrilin.stepward.module.mine;

import static org.junit.Assert.assertEquals;

import com.renrilin.stepward.business.net.bean.account.Cash;

import org.junit.Test;

/** The amount the Mine tab shows for the cash the server sends (MineViewModel.loadCash → moneyLive). */
public class MineCashTest {

    @Test
    public void anAmountTheServerFormattedIsShownAsItCame() {
        Cash cash = new Cash();
        cash.setMoney("12.50");
        cash.setUserCash(99999);
        assertEquals("12.50", cash.getMoney());
    }

    @Test
    public void otherwiseTheCashInTenThousandthsIsShownWithTwoDecimalsRoundedDown() {
        Cash cash = new Cash();
        cash.setUserCash(12399);
        assertEquals("1.23", cash.getMoney());
        cash.setUserCash(0);
        assertEquals("0.00", cash.getMoney());
    }
}
