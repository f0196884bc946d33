package com.renrilin.wallpaper.realpage.details.view.real;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringCipher;

public class LazyWallpaperActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LazyWallpaperActivity substitute = (LazyWallpaperActivity)target;
    substitute.sourceType = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.sourceType);
    substitute.pageTag = substitute.getIntent().getStringExtra(StringCipher.decrypt(""));
    substitute.categoryId = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.categoryId);
    substitute.targetPosition = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.targetPosition);
    substitute.fromType = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.fromType);
    substitute.pageCursor = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.pageCursor);
    substitute.keyword = substitute.getIntent().getStringExtra(StringCipher.decrypt(""));
    substitute.setMode = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.setMode);
    substitute.loadMode = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.loadMode);
    substitute.sortKey = substitute.getIntent().getStringExtra(StringCipher.decrypt(""));
    substitute.searchText = substitute.getIntent().getStringExtra(StringCipher.decrypt(""));
    substitute.actionType = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.actionType);
    substitute.sortOrder = substitute.getIntent().getIntExtra(StringCipher.decrypt(""), substitute.sortOrder);
    substitute.showDetails = substitute.getIntent().getBooleanExtra(StringCipher.decrypt(""), substitute.showDetails);
  }
}
