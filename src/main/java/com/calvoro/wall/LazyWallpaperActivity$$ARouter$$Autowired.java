/*
 * Copies launch extras from the activity's Intent into the injectable fields of
 * LazyWallpaperActivity when ARouter injects it, which the activity requests in onCreate. Each
 * field is read under its own name as the key. Its current value serves as the default, so a
 * missing extra leaves the field initializer in place, for example pushType -1 or pageType 2.
 */
package com.calvoro.wall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LazyWallpaperActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    // The target must be a LazyWallpaperActivity, since any other object makes this cast throw
    // ClassCastException.
    LazyWallpaperActivity substitute = (LazyWallpaperActivity)target;
    
    substitute.pushType = substitute.getIntent().getIntExtra("pushType", substitute.pushType);

    
    // String extras are read through getExtras() and Bundle.getString with a default, so when the
    // Intent carries no extras bundle at all the field keeps its value.
    substitute.detailId = substitute.getIntent().getExtras() == null ? substitute.detailId : substitute.getIntent().getExtras().getString("detailId", substitute.detailId);

    
    substitute.pageNumber = substitute.getIntent().getIntExtra("pageNumber", substitute.pageNumber);

    
    substitute.lastPagePosition = substitute.getIntent().getIntExtra("lastPagePosition", substitute.lastPagePosition);

    
    substitute.listType = substitute.getIntent().getIntExtra("listType", substitute.listType);

    
    substitute.wallpaperType = substitute.getIntent().getIntExtra("wallpaperType", substitute.wallpaperType);

    
    substitute.paperId = substitute.getIntent().getExtras() == null ? substitute.paperId : substitute.getIntent().getExtras().getString("paperId", substitute.paperId);

    
    substitute.style = substitute.getIntent().getIntExtra("style", substitute.style);

    
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);

    
    substitute.searchText = substitute.getIntent().getExtras() == null ? substitute.searchText : substitute.getIntent().getExtras().getString("searchText", substitute.searchText);

    
    substitute.scrollId = substitute.getIntent().getExtras() == null ? substitute.scrollId : substitute.getIntent().getExtras().getString("scrollId", substitute.scrollId);

    
    substitute.settingType = substitute.getIntent().getIntExtra("settingType", substitute.settingType);

    
    substitute.itemPos = substitute.getIntent().getIntExtra("itemPos", substitute.itemPos);

    
    // The field defaults to true, so only an explicit false extra hides the setting and back
    // controls.
    substitute.showSettingAndBack = substitute.getIntent().getBooleanExtra("showSettingAndBack", substitute.showSettingAndBack);

  }
}
