package com.renrilin.wallpaper.realpage.details.view.real;

import static com.renrilin.wallpaper.testing.WallpaperTestData.record;
import static com.renrilin.wallpaper.testing.WallpaperTestData.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.exception.HandlerException;
import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.receiver.ChargeReceiver;
import com.renrilin.wallpaper.view.dialog.BottomSettingModeDialog;
import com.renrilin.wallpaper.view.dialog.CallSettingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import unnamed.ActivityState;
import unnamed.StringCipher;
import unnamed.WallPaperCache;

@RunWith(RobolectricTestRunner.class)
public class ChargeWallPaperActivityTest {

    /**
     * The charge receiver keeps the charging wallpaper in WallPaperCache and opens this screen: it shows that
     * wallpaper, and its button asks on which screens to set it.
     */
    @Test
    public void showsTheChargingWallpaperAndOffersToSetIt() throws InterruptedException {
        WallPaperCache.saveRecords(Arrays.asList(record(9, 2, "Sunset")));

        ChargeWallPaperActivity activity = Robolectric.buildActivity(ChargeWallPaperActivity.class).setup().get();
        runUntil(() -> activity.currentItem != null);
        assertEquals(9, activity.currentItem.getData().getId());

        activity.findViewById(R.id.ll_set_call).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSettingModeDialog);

        ActivityState.active = false;
        activity.finish();
        assertTrue(ActivityState.active);
    }

    /**
     * The detail screen's sheet keeps a wallpaper as the charging wallpaper; the receiver hands it to
     * WallPaperCache and closes the way for another charging screen, then routes to the screen by its path,
     * which is a hidden string: blank, ARouter refuses it.
     */
    @Test
    public void aWallpaperKeptForChargingIsHandedOnByTheReceiver() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new CallSettingDialog(record(11, 1, "Waves")).show(host.getSupportFragmentManager(), "setting");
        shadowOf(Looper.getMainLooper()).idle();
        CallSettingDialog sheet = (CallSettingDialog) host.getSupportFragmentManager().findFragmentByTag("setting");
        RadioGroup choices = sheet.requireView().findViewById(R.id.radio_charge);
        ((RadioButton) choices.getChildAt(0)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ActivityState.active = true;
        assertThrows(HandlerException.class, () -> new ChargeReceiver().handleRecord(StringCipher.decrypt("")));
        assertEquals(11, WallPaperCache.getRecords().get(0).getId());
        assertFalse(ActivityState.active);
    }
}
