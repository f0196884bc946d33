package com.renrilin.stepward.module.login;

import android.os.Bundle;

/**
 * 红包样式的登录页：同一套微信登录，带上领取的红包 ID
 */
public class LoginFragmentRedEnvelopeStyle extends LoginFragment {

    public static final String KEY_RED_ENVELOPE_ID = "redEnvelopeId";

    public static LoginFragmentRedEnvelopeStyle newInstance(long redEnvelopeId) {
        LoginFragmentRedEnvelopeStyle fragment = new LoginFragmentRedEnvelopeStyle();
        Bundle args = new Bundle();
        args.putLong(KEY_RED_ENVELOPE_ID, redEnvelopeId);
        fragment.setArguments(args);
        return fragment;
    }
}
