package com.renrilin.stepward.module.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringCipher;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.loginStyle = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.loginStyle);
    substitute.redEnvelopeId = substitute.getIntent().getLongExtra(StringCipher.decrypt(""), substitute.redEnvelopeId);
  }
}
