package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class AdCacheImpl
        extends AdLoaderPool
{

    public final String channelName;

    public AdCacheImpl(String paramString)
    {
        this.channelName = paramString;
    }

    @Override
    public void setMaxSize(int paramInt) {
      long l1 = System.currentTimeMillis();
      super.setMaxSize(paramInt);
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1711611418881L) {
        System.out.println(l2 + "ms)");
      }
    }

    @Override
    public String getChannelName() {
      long l1 = System.currentTimeMillis();
      String channel = this.channelName;
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1711611418881L) {
        System.out.println(l2 + "ms)");
      }
      return channel;
    }

    @Override
    public boolean addLoader(AdLoader loader) {
      long l1 = System.currentTimeMillis();
      boolean result = super.addLoader(loader);
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1711611418881L) {
        System.out.println(l2 + "ms)");
      }
      return result;
    }

    @Override
    public void removeLoader(AdLoader loader, boolean param) {
      long l1 = System.currentTimeMillis();
      super.removeLoader(loader, param);
      long l2 = System.currentTimeMillis() - l1;
      if (l2 > 1711611418881L) {
        System.out.println(l2 + "ms)");
      }
    }
}
