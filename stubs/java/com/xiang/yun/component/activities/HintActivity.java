// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the plain screen shared by the SDK's hint activities
// below (logout hint, stopped operation, permission statement): one message and an OK button that closes it.
package com.xiang.yun.component.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.xiang.yun.R;

abstract class HintActivity extends AppCompatActivity {

    abstract int messageRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(this);
        message.setId(R.id.xy_sdk_dialog_message);
        message.setText(messageRes());
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        Button ok = new Button(this);
        ok.setId(R.id.xy_sdk_dialog_positive);
        ok.setText(R.string.xy_sdk_ok);
        ok.setOnClickListener(v -> finish());
        root.addView(ok);
        setContentView(root);
    }
}
