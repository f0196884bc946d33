// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the screen that states why the app asks for
// permissions; a plain message with an OK button. StatementEvent is the event the app sends when the statement
// is no longer needed.
package com.xiang.yun.component.activities;

import com.xiang.yun.R;

public class PermissionStatementActivity extends HintActivity {

    @Override
    int messageRes() {
        return R.string.xy_sdk_permission_statement;
    }

    public static class StatementEvent {
    }
}
