package unnamed;

/**
 * 听缓存里高价广告的：某个广告位有一条还没展示的高价广告（出价 price，还能在缓存里留 remainingTime 毫秒）。
 */
public interface AdListener {

    void onNotify(int positionId, double price, long remainingTime);
}
