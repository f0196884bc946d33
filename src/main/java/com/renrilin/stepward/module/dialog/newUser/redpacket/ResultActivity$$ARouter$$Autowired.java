package com.renrilin.stepward.module.dialog.newUser.redpacket;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ResultActivity's injector (ARouter.inject finds it by this name): its @Autowired fields from the extras named
 * after them; a field keeps its value when its extra is absent, as arouter-compiler 1.5.2 writes a String field. */
public class ResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResultActivity substitute = (ResultActivity)target;
    substitute.rewardAmount = substitute.getIntent().getExtras() == null ? substitute.rewardAmount : substitute.getIntent().getExtras().getString("rewardAmount", substitute.rewardAmount);
    substitute.message = substitute.getIntent().getExtras() == null ? substitute.message : substitute.getIntent().getExtras().getString("message", substitute.message);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
  }
}
