// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the dialog shown when the user turned consent down,
// asking once more. A plain AlertDialog with Agree / Quit buttons (android.R.id.button1 / button2); each runs
// the caller's action.
package com.xiang.yun.privacyAgreement;

import android.app.Activity;
import android.app.AlertDialog;

import com.xiang.yun.R;

public class BackPrivacyAgreementAuthorizeDialog extends AlertDialog {

    private BackPrivacyAgreementAuthorizeDialog(Activity activity, Runnable onAgree, Runnable onQuit) {
        super(activity);
        setTitle(R.string.xy_sdk_privacy_title);
        setMessage(activity.getString(R.string.xy_sdk_privacy_back_message));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setButton(BUTTON_POSITIVE, activity.getString(R.string.xy_sdk_agree), (dialog, which) -> {
            if (onAgree != null) {
                onAgree.run();
            }
        });
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.xy_sdk_quit), (dialog, which) -> {
            if (onQuit != null) {
                onQuit.run();
            }
        });
    }

    public static BackPrivacyAgreementAuthorizeDialog showDialog(Activity activity, Runnable onAgree, Runnable onQuit) {
        BackPrivacyAgreementAuthorizeDialog dialog = new BackPrivacyAgreementAuthorizeDialog(activity, onAgree, onQuit);
        dialog.show();
        return dialog;
    }
}
