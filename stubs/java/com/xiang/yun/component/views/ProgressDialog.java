// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the SDK's loading dialog, an AlertDialog with a
// spinning progress bar and a "Loading…" text.
package com.xiang.yun.component.views;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xiang.yun.R;

public class ProgressDialog extends AlertDialog {

    public ProgressDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        content.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(R.string.xy_sdk_loading);
        text.setPadding(pad, 0, 0, 0);
        content.addView(text);
        setView(content);
    }
}
