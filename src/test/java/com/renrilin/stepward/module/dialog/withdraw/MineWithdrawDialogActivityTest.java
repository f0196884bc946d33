package com.renrilin.stepward.module.dialog.withdraw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.exception.HandlerException;
import com.renrilin.stepward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The withdraw dialog: back does not leave it, its close button does; its button asks ARouter for the withdraw
 * page, whose path is a hidden string (blank here), which ARouter refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class MineWithdrawDialogActivityTest {

    @Test
    public void closesOnlyByItsCloseButton() {
        MineWithdrawDialogActivity dialog = Robolectric.buildActivity(MineWithdrawDialogActivity.class).setup().get();

        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        assertThrows(HandlerException.class, () -> dialog.findViewById(R.id.tv_btn).performClick());

        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(dialog.isFinishing());
    }
}
