package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class RewardAdController
    extends BaseAdSlot
{

  public RewardAdController(AdSession paramAdSession, PositionConfigBean paramPositionConfigBean)
  {
    super(paramAdSession, paramPositionConfigBean);
    this.logPrefix = StringCipher.decrypt("") + this.adCode + StringCipher.decrypt("") + paramAdSession.getToken() + StringCipher.decrypt("") + this.slotId + StringCipher.decrypt("");
  }
  
  @Override
  public void showAd(AdLoader paramAdLoader)
  {
    long l1 = System.currentTimeMillis();
    if (!paramAdLoader.isReady())
    {
      String str = this.logPrefix + paramAdLoader + StringCipher.decrypt("");
      l1 = System.currentTimeMillis() - l1;
      if (l1 > 1711611418847L) {
        System.out.println(l1 + "ms)");
      }
      return;
    }
    super.showAd(paramAdLoader);
    l1 = System.currentTimeMillis() - l1;
    if (l1 > 1711611418847L) {
      System.out.println(l1 + "ms)");
    }
  }
  
  @Override
  public boolean isExpired()
  {
    long l1 = System.currentTimeMillis();
    l1 = System.currentTimeMillis() - l1;
    if (l1 > 1711611418847L)
    {
      System.out.println(l1 + "ms)");
      return false;
    }
    return false;
  }
  
  @Override
  public void onActivityResult(Activity paramActivity, int paramInt)
  {
    long l1 = System.currentTimeMillis();
    l1 = System.currentTimeMillis() - l1;
    if (l1 > 1711611418847L)
    {
      System.out.println(l1 + "ms)");
      return;
    }
  }
  
  @Override
  public boolean shouldSkip(AdLoader paramAdLoader)
  {
    long l1 = System.currentTimeMillis();
    l1 = System.currentTimeMillis() - l1;
    if (l1 > 1711611418847L)
    {
      System.out.println(l1 + "ms)");
      return false;
    }
    return false;
  }
  
  @Override
  public boolean isAvailable()
  {
    long l1 = System.currentTimeMillis();
    l1 = System.currentTimeMillis() - l1;
    if (l1 > 1711611418847L)
    {
      System.out.println(l1 + "ms)");
      return true;
    }
    return true;
  }
  
  @Override
  public void onLoadFinished(AdLoader paramAdLoader)
  {
    long l1 = System.currentTimeMillis();
    String str = this.logPrefix + StringCipher.decrypt("");
    if (this.currentLoader == null) {
      dispatch(this.eventName, paramAdLoader);
    } else {
      this.logBuilder.append(StringCipher.decrypt(""));
      detachLoader(paramAdLoader, false);
      dispatch(this.eventName, paramAdLoader);
      markLoaded(paramAdLoader);
    }
    super.onLoadFinished(paramAdLoader);
    l1 = System.currentTimeMillis() - l1;
    if (l1 > 1711611418847L) {
      System.out.println(l1 + "ms)");
    }
  }
}
