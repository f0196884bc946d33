// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the screen that tells the user they were logged out
// (after withdrawing consent); a plain message with an OK button.
package com.xiang.yun.component.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xiang.yun.R;

public class LogoutHintActivity extends HintActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutHintActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    int messageRes() {
        return R.string.xy_sdk_logout_hint;
    }
}
