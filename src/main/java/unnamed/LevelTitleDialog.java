package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * 查看等级称号的弹窗：显示当前步数等级
 */
public class LevelTitleDialog {

    public static void show(Context context, int level) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(StringCipher.decrypt(""))
                .setMessage(String.valueOf(level))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
