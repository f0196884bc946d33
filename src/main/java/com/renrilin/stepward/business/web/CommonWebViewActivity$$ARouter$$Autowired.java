package com.renrilin.stepward.business.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter's injector of the screen's @Autowired fields, in the form ARouter generates: each extra under its field's
 * name. */
public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewActivity substitute = (CommonWebViewActivity)target;
    substitute.hideTitleBar = substitute.getIntent().getBooleanExtra("hideTitleBar", substitute.hideTitleBar);
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.action = substitute.getIntent().getStringExtra("action");
    substitute.scriptUrl = substitute.getIntent().getStringExtra("scriptUrl");
    substitute.sendDeviceInfo = substitute.getIntent().getBooleanExtra("sendDeviceInfo", substitute.sendDeviceInfo);
  }
}
