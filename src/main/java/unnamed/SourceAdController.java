package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class SourceAdController
    extends BaseAdController2
{

  public SourceAdController(Context paramContext, AdConfig2 paramAdConfig2, PositionConfigBean.PositionConfigItem paramPositionConfigItem, AdCallback paramAdCallback, NativeAdData paramNativeAdData, String paramString)
  {
    super(paramContext, paramAdConfig2, paramPositionConfigItem, paramAdCallback, paramNativeAdData, paramString);
    StringCipher.decrypt("");
    String str = StringCipher.decrypt("") + this.sourceName;
  }
  
  @Override
  public void onAdShow()
  {
    long l1 = System.currentTimeMillis();
    super.onAdShow();
    Object localObject = StringCipher.decrypt("");
    String str1 = StringCipher.decrypt("") + this.sourceName;
    String str2 = StringCipher.decrypt("") + this.sourceName + StringCipher.decrypt("") + this.defaultName + StringCipher.decrypt("");
    l1 = System.currentTimeMillis() - l1;
    if (l1 > 1711611418861L) {
      System.out.println(l1 + "ms)");
    }
  }
  
  @Override
  public void onDataReady(String paramString)
  {
    long l1 = System.currentTimeMillis();
    String name = this.sourceName;
    String displayName = (TextUtils.isEmpty(name)) || (StringCipher.decrypt("").equals(name)) ? this.defaultName : name;
    String.format(Locale.CHINA, StringCipher.decrypt(""), new Object[] { SourceAdController.class.getSimpleName(), this.requestToken, this.adCode, displayName });
    l1 = System.currentTimeMillis() - l1;
    if (l1 > 1711611418861L) {
      System.out.println(l1 + "ms)");
    }
  }
}
