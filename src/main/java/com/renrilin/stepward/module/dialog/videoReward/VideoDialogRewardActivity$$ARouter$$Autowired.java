package com.renrilin.stepward.module.dialog.videoReward;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringCipher;

public class VideoDialogRewardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDialogRewardActivity substitute = (VideoDialogRewardActivity)target;
    substitute.awardCoins = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.awardCoins);
    substitute.extraCoins = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.extraCoins);
    substitute.rewardIndex = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.rewardIndex);
    substitute.adPosition = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.adPosition);
    substitute.closeOnFinish = substitute.getIntent().getBooleanExtra(StringCipher.decrypt(""), substitute.closeOnFinish);
    substitute.rewardSource = substitute.getIntent().getStringExtra(StringCipher.decrypt(""));
  }
}
