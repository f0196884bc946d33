// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the dialog that explains why a permission is needed;
// a plain AlertDialog with the given title and reason, OK and Cancel buttons running the caller's actions.
package com.xiang.yun.standard;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.xiang.yun.R;

public class PermissionTipDialog extends AlertDialog {

    public PermissionTipDialog(Context context) {
        super(context);
    }

    public void showTip(String title, String reason, Runnable onConfirm, Runnable onCancel) {
        setTitle(TextUtils.isEmpty(title) ? getContext().getString(R.string.xy_sdk_permission_tip) : title);
        setMessage(reason);
        setButton(BUTTON_POSITIVE, getContext().getString(R.string.xy_sdk_ok), (dialog, which) -> {
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
        setButton(BUTTON_NEGATIVE, getContext().getString(android.R.string.cancel), (dialog, which) -> {
            if (onCancel != null) {
                onCancel.run();
            }
        });
        show();
    }
}
