package unnamed;

import android.app.Activity;
import android.content.Context;

import com.renrilin.wallpaper.view.dialog.BottomSettingModeDialog;

/**
 * 底部设置弹窗工具
 */
public class WallpaperSetDialogs {

    /**
     * 底部设置模式弹窗
     */
    public static void show(Context context, WallpaperItem mSelectedWallpaper, int type, int operation, SelectCallback selectCallback) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }

        String mode;
        switch (operation) {
            case 2:
                mode = StringCipher.decrypt("");
                break;

            default:
                mode = StringCipher.decrypt("");
                break;
        }

        BottomSettingModeDialog modeDialog = new BottomSettingModeDialog(context, mode, mSelectedWallpaper);
        modeDialog.setListener(new BottomSettingModeDialog.ModeListener() {
            @Override
            public void onDesktopSelected() {
                selectCallback.onStateChanged(1, true);
            }

            @Override
            public void onLockScreenSelected() {
                selectCallback.onStateChanged(3, true);
            }

            @Override
            public void onSetAllSelected() {
                selectCallback.onStateChanged(2, true);
            }
        });
        modeDialog.show();
    }
}
