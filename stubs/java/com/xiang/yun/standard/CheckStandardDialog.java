// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the dialog that lists the agreements the user has not
// agreed to yet; a plain AlertDialog with the given text and an OK button.
package com.xiang.yun.standard;

import android.app.AlertDialog;
import android.content.Context;

import com.xiang.yun.R;

public class CheckStandardDialog extends AlertDialog {

    public CheckStandardDialog(Context context) {
        super(context);
        setTitle(R.string.xy_sdk_check_standard);
        setButton(BUTTON_POSITIVE, context.getString(R.string.xy_sdk_ok), (dialog, which) -> dismiss());
    }

    public void show(String text) {
        setMessage(text);
        show();
    }
}
