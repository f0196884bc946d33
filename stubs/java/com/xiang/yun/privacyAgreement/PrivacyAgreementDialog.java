// Stand-in for the maker's ad/scene SDK (com.xiang.yun): the privacy consent dialog. A plain AlertDialog with
// the consent text and Agree / Disagree buttons (android.R.id.button1 / button2); each runs the caller's action.
package com.xiang.yun.privacyAgreement;

import android.app.AlertDialog;
import android.content.Context;

import com.xiang.yun.R;

public class PrivacyAgreementDialog extends AlertDialog {

    public PrivacyAgreementDialog(Context context) {
        super(context);
        setTitle(R.string.xy_sdk_privacy_title);
        setMessage(context.getString(R.string.xy_sdk_privacy_message));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void showWithActions(Runnable onAgree, Runnable onDisagree) {
        setButton(BUTTON_POSITIVE, getContext().getString(R.string.xy_sdk_agree), (dialog, which) -> {
            if (onAgree != null) {
                onAgree.run();
            }
        });
        setButton(BUTTON_NEGATIVE, getContext().getString(R.string.xy_sdk_disagree), (dialog, which) -> {
            if (onDisagree != null) {
                onDisagree.run();
            }
        });
        show();
    }
}
