package unnamed;

import android.os.SystemClock;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.concurrent.TimeUnit;

/**
 * @类描述：广告加载实体类，缓存广告加载器以及对应的广告加载时间
 */
public class AdLoadEntry implements Comparable {
    public final AdLoader loader;
    public final long loadTime;
    public boolean expired;
    public final String key;

    /**
     * @方法描述：构造广告加载实体类
     */
    public AdLoadEntry(AdLoader loader, long loadTime) {
        this.loader = loader;
        this.loadTime = loadTime;
        loader.setLoadTime(loadTime);
        // 初始化时默认未过期
        expired = false;
        key = StringCipher.decrypt("") + loader.getSessionId();
    }

    /**
     * @方法描述： 创建广告加载实体
     */
    public static AdLoadEntry create(AdLoader loader, long loadTime) {
        long startTime = System.currentTimeMillis();

        AdLoadEntry adLoadEntry = new AdLoadEntry(loader, loadTime);

        long allTime = System.currentTimeMillis() - startTime;
        if (allTime > 1711611418870L) {
            System.out.println(allTime + "ms)");
        }

        return adLoadEntry;
    }

    /**
     * @方法描述： 创建广告加载实体
     */
    public static AdLoadEntry createNow(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        AdLoadEntry adLoadEntry = AdLoadEntry.create(loader, SystemClock.elapsedRealtime());

        long allTime = System.currentTimeMillis() - startTime;
        if (allTime > 1711611418870L) {
            System.out.println(allTime + "ms)");
        }

        return adLoadEntry;
    }

    public static boolean isLoaderExpired(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        if (loader == null || loader.getLoadTime() == 0) {
            long allTime = System.currentTimeMillis() - startTime;
            if (allTime > 1711611418870L) {
                System.out.println(allTime + "ms)");
            }

            return false;
        }
        AdLoadEntry adLoadEntry = AdLoadEntry.create(loader, loader.getLoadTime());

        boolean value = adLoadEntry.checkExpired();

        long allTime = System.currentTimeMillis() - startTime;
        if (allTime > 1711611418870L) {
            System.out.println(allTime + "ms)");
        }

        return value;
    }

    public long getLoadTime() {
        long startTime = System.currentTimeMillis();

        long value = loadTime;

        long allTime = System.currentTimeMillis() - startTime;
        if (allTime > 1711611418870L) {
            System.out.println(allTime + "ms)");
        }

        return value;
    }

    @Override
    public int compareTo(Object other) {
        long startTime = System.currentTimeMillis();

        int value = comparePriority((AdLoadEntry) other);

        long allTime = System.currentTimeMillis() - startTime;
        if (allTime > 1711611418870L) {
            System.out.println(allTime + "ms)");
        }

        return value;
    }

    /**
     * @方法描述： 获取剩余广告存活时间
     */
    public long getRemainingTime() {
        long startTime = System.currentTimeMillis();

        long currentTimeMs = SystemClock.elapsedRealtime();
        // 已运行时长
        long elapsedTime = currentTimeMs - loadTime;
        // 过期总时长
        long expiredTimeMs = loader.getCacheMinutes() * 60L * 1000L;
        // 剩余过期时长
        long value = Math.max(0, (expiredTimeMs - elapsedTime));

        long allTime = System.currentTimeMillis() - startTime;
        if (allTime > 1711611418870L) {
            System.out.println(allTime + "ms)");
        }

        return value;
    }

    /**
     * @方法描述：比较广告加载实体类的优先级
     *
     * @param loadEntry 要比较的广告加载实体类
     * @return 小于0，表示当前广告排在待比较广告之前
     */
    public int comparePriority(AdLoadEntry loadEntry) {
        long startTime = System.currentTimeMillis();

        if (this.loader == loadEntry.loader) {
            long allTime = System.currentTimeMillis() - startTime;
            if (allTime > 1711611418870L) {
                System.out.println(allTime + "ms)");
            }

            return 0;
        }
        if ((this.loader.isPreloadAd() && loadEntry.loader.isPreloadAd())
                || (this.loader.isCacheAd() && loadEntry.loader.isCacheAd())
                || (this.loader.isBiddingAd() && loadEntry.loader.isBiddingAd())) {
            if (this.loader.getPriority() > loadEntry.loader.getPriority()) {
                long allTime = System.currentTimeMillis() - startTime;
                if (allTime > 1711611418870L) {
                    System.out.println(allTime + "ms)");
                }

                return -1;
            } else if (this.loader.getPriority() < loadEntry.loader.getPriority()) {
                long allTime = System.currentTimeMillis() - startTime;
                if (allTime > 1711611418870L) {
                    System.out.println(allTime + "ms)");
                }

                return 1;
            } else {
                long allTime = System.currentTimeMillis() - startTime;
                if (allTime > 1711611418870L) {
                    System.out.println(allTime + "ms)");
                }

                return this.loadTime <= loadEntry.getLoadTime() ? -1 : 1;
            }
        } else if (this.isUnfilled(loader) || this.isUnfilled(loadEntry.loader)) {
            long allTime = System.currentTimeMillis() - startTime;
            if (allTime > 1711611418870L) {
                System.out.println(allTime + "ms)");
            }

            return this.loader.getPriority() >= loadEntry.loader.getPriority() ? -1 : 1;
        } else {
            if (this.loader.getResponseTime() < loadEntry.loader.getResponseTime()) {
                long allTime = System.currentTimeMillis() - startTime;
                if (allTime > 1711611418870L) {
                    System.out.println(allTime + "ms)");
                }

                return -1;
            } else if (this.loader.getResponseTime() > loadEntry.loader.getResponseTime()) {
                long allTime = System.currentTimeMillis() - startTime;
                if (allTime > 1711611418870L) {
                    System.out.println(allTime + "ms)");
                }

                return 1;
            } else {
                if (this.loader.getPrice() < loadEntry.loader.getPrice()) {
                    long allTime = System.currentTimeMillis() - startTime;
                    if (allTime > 1711611418870L) {
                        System.out.println(allTime + "ms)");
                    }

                    return -1;
                } else if (this.loader.getPrice() > loadEntry.loader.getPrice()) {
                    long allTime = System.currentTimeMillis() - startTime;
                    if (allTime > 1711611418870L) {
                        System.out.println(allTime + "ms)");
                    }

                    return 1;
                } else {
                    long allTime = System.currentTimeMillis() - startTime;
                    if (allTime > 1711611418870L) {
                        System.out.println(allTime + "ms)");
                    }

                    return Integer.compare(this.loader.hashCode(), loadEntry.loader.hashCode());
                }
            }
        }
    }

    /**
     * @param expired 该广告加载实体类是否过期
     * @方法描述： 设置该广告加载完成后存活时间是否过期
     */
    public void setExpired(boolean expired) {
        long startTime = System.currentTimeMillis();

        this.expired = expired;

        long allTime = System.currentTimeMillis() - startTime;
        if (allTime > 1711611418870L) {
            System.out.println(allTime + "ms)");
        }
    }

    /**
     * @param loader 广告加载器
     * @return 是否未加载完成
     * @方法描述：判断广告是否未加载完成
     */
    public final boolean isUnfilled(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        boolean value = loader != null && loader.getResponseTime() == 0;

        long allTime = System.currentTimeMillis() - startTime;
        if (allTime > 1711611418870L) {
            System.out.println(allTime + "ms)");
        }

        return value;
    }

    /**
     * @return 该广告加载实体类是否过期
     * @方法描述： 获取该广告的过期标记
     */
    public boolean getExpired() {
        long startTime = System.currentTimeMillis();

        boolean value = expired;

        long allTime = System.currentTimeMillis() - startTime;
        if (allTime > 1711611418870L) {
            System.out.println(allTime + "ms)");
        }

        return value;
    }

    /**
     * @return 该广告加载实体类是否过期
     * @方法描述： 判断该广告加载完成后存活时间是否过期
     */
    public boolean checkExpired() {
        long startTime = System.currentTimeMillis();

        // 未加载完成且开关打开时，优先使用全局配置的缓存时长
        int cacheMinutes;
        if (isUnfilled(loader) && AdConfigManager.getInstance().isReadyToShow()) {
            if (AdCacheStore.loadAdConfig() != null) {
                cacheMinutes = AdCacheStore.loadAdConfig().bidCacheTime;
            } else {
                cacheMinutes = loader.getCacheMinutes();
            }
        } else {
            cacheMinutes = loader.getCacheMinutes();
        }

        long currentTimeMs = SystemClock.elapsedRealtime();
        long elapsedTime = currentTimeMs - loadTime;
        boolean expiredNow = elapsedTime >= TimeUnit.MINUTES.toMillis(cacheMinutes);

        StringBuilder sb = new StringBuilder();
        sb.append(StringCipher.decrypt(""));
        sb.append(loader.getSessionId());
        sb.append(StringCipher.decrypt(""));
        sb.append(loader.getPositionId());
        sb.append(StringCipher.decrypt(""));
        sb.append(Integer.toHexString(this.hashCode()));
        sb.append(StringCipher.decrypt(""));
        sb.append(isUnfilled(loader));
        sb.append(StringCipher.decrypt(""));
        sb.append(elapsedTime / 1000);
        sb.append(StringCipher.decrypt(""));
        sb.append(cacheMinutes);
        sb.append(StringCipher.decrypt(""));

        boolean value;
        XYAdHandler currentHandler = loader.getHandler();
        if (expiredNow && isUnfilled(loader)) {
            boolean expiredKeepCache;
            XYAdHandler handler;
            if (currentHandler == null || (currentHandler.isShowing() || currentHandler.isShown()
                    || currentHandler.isClicked() || currentHandler.isClosed() || currentHandler.isDestroyed())) {
                expiredKeepCache = loader.getSourceHandler() != null && loader.getSourceHandler().holdsLoader(loader);
                sb.append(StringCipher.decrypt(""));
                sb.append(expiredKeepCache);
            } else {
                handler = loader.getSourceHandler() != null ? loader.getSourceHandler() : loader.getHandler();
                expiredKeepCache = handler != null && handler.holdsLoader(loader);
                sb.append(StringCipher.decrypt(""));
                sb.append(expiredKeepCache);
            }
            if (expiredKeepCache) {
                cacheMinutes = loader.getCacheMinutes();
                value = elapsedTime >= TimeUnit.MINUTES.toMillis(cacheMinutes);

                sb.setLength(0);
                sb.append(StringCipher.decrypt(""))
                        .append(loader.getSessionId())
                        .append(StringCipher.decrypt(""))
                        .append(loader.getPositionId())
                        .append(StringCipher.decrypt(""))
                        .append(cacheMinutes)
                        .append(StringCipher.decrypt(""))
                        .append(value);
            } else {
                value = expiredNow;
                sb.setLength(0);
                sb.append(StringCipher.decrypt(""))
                        .append(loader.getSessionId())
                        .append(StringCipher.decrypt(""))
                        .append(loader.getPositionId())
                        .append(StringCipher.decrypt(""))
                        .append(cacheMinutes)
                        .append(StringCipher.decrypt(""));
            }
        } else if (expiredNow) {
            value = expiredNow;
            sb.setLength(0);
            sb.append(StringCipher.decrypt(""))
                    .append(loader.getSessionId())
                    .append(StringCipher.decrypt(""))
                    .append(loader.getPositionId())
                    .append(StringCipher.decrypt(""))
                    .append(cacheMinutes)
                    .append(StringCipher.decrypt(""));
        } else {
            value = expiredNow;
        }

        long allTime = System.currentTimeMillis() - startTime;
        if (allTime > 1711611418870L) {
            System.out.println(allTime + "ms)");
        }

        return value;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();

        StringBuilder sb = new StringBuilder();

        long allTime = System.currentTimeMillis() - startTime;
        if (allTime > 1711611418870L) {
            System.out.println(allTime + "ms)");
        }

        return sb.append(StringCipher.decrypt(""))
                .append(loader.getAdName())
                .append(StringCipher.decrypt(""))
                .append(loader.getResponseTime())
                .append(StringCipher.decrypt(""))
                .append(loader.getPrice())
                .append(StringCipher.decrypt(""))
                .append(loader.getPositionId())
                .append(StringCipher.decrypt(""))
                .append(loader.getAdSource().getSourceType())
                .append(StringCipher.decrypt(""))
                .append(loader.getPriority())
                .append('}')
                .append(StringCipher.decrypt(""))
                .append(loader.getHandler() == null ? "" : loader.getHandler().getAdPositionId())
                .append(StringCipher.decrypt(""))
                .toString();
    }
}
