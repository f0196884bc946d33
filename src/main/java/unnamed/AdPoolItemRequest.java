package unnamed;

import com.xiang.yun.major.adcore.ad.data.BottomAdPoolConfig;

public class AdPoolItemRequest {
  public final BottomAdPoolConfig.BottomAdPoolConfigItem item;

  public AdPoolItemRequest(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
    this.item = item;
  }


  public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
    long l1 = System.currentTimeMillis();
    BottomAdPoolConfig.BottomAdPoolConfigItem result = this.item;
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1711611418905L) {
      System.out.println(l2 + "ms)");
    }
    return result;
  }

}
