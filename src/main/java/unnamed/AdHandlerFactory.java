package unnamed;

import androidx.annotation.NonNull;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

public class AdHandlerFactory {
    public static AdHandler createHandler(@NonNull AdLoader loader, XYAdHandler adHandler, String sourceName){
        long now = System.currentTimeMillis();
        AdHandler handler;
        if(loader.isPrimaryLoader()){
            handler = new AdHandlerFactory.PrimaryLoaderHandler(adHandler, sourceName);
        }else if(loader.isSecondaryLoader()){
            handler = new AdHandlerFactory.SecondaryLoaderHandler(adHandler, sourceName);
        }else if(loader.isTertiaryLoader()){
            handler = new AdHandlerFactory.TertiaryLoaderHandler(adHandler, sourceName);
        }else{
            handler = new AdHandlerFactory.FallbackLoaderHandler(adHandler, sourceName);
        }
        long timecost = System.currentTimeMillis()-now;
        if(timecost > 1711611418879L){
            System.out.println(timecost+"ms)");
        }
        return handler;
    }

    public static final class FallbackLoaderHandler implements AdHandler{
        public final XYAdHandler adHandler;
        public final String sourceName;

        public FallbackLoaderHandler(XYAdHandler adHandler, String sourceName){
            this.adHandler = adHandler;
            this.sourceName = sourceName;
        }
        @Override
        public void putLoader(AdEvent adEvent, AdLoader loader){
            long now = System.currentTimeMillis();
            String positionId = adHandler.getFallbackPositionId();
            String log = new StringBuilder().append(StringCipher.decrypt("")).append(loader.getSourceTag()).append(StringCipher.decrypt("")).append(loader.getLoaderTag()).append(StringCipher.decrypt("")).append(positionId).toString();
            AdLoaderManager2 loaderManager = AbstractAdLoaderCache.getFallbackCache();
            adEvent.setCacheInfo(loaderManager.getCacheInfo(positionId));
            ErrorReporter.report(adEvent, positionId, 3, loader.getLoaderTag());
            loaderManager.putLoader(positionId, loader);
            adEvent.setCacheInfo(loaderManager.getCacheInfo(positionId));
            long timecost = System.currentTimeMillis()-now;
            if(timecost > 1711611418878L){
                System.out.println(timecost+"ms)");
            }
        }
    }

    public static final class SecondaryLoaderHandler implements AdHandler{
        public final XYAdHandler adHandler;
        public final String sourceName;

        public SecondaryLoaderHandler(XYAdHandler adHandler, String sourceName){
            this.adHandler = adHandler;
            this.sourceName = sourceName;
        }
        @Override
        public void putLoader(AdEvent adEvent, AdLoader loader){
            long now = System.currentTimeMillis();
            String positionId = adHandler.getSecondaryPositionId();
            String log = new StringBuilder().append(StringCipher.decrypt("")).append(loader.getSourceTag()).append(StringCipher.decrypt("")).append(loader.getLoaderTag()).append(StringCipher.decrypt("")).append(positionId).toString();
            AdLoaderRegistry aspectLoaderManager = AbstractAdLoaderCache.getSecondaryCache();
            adEvent.setCacheInfo(aspectLoaderManager.getCacheInfo(positionId));
            ErrorReporter.report(adEvent, positionId, 3, loader.getLoaderTag());
            aspectLoaderManager.putLoader(positionId, loader);
            adEvent.setCacheInfo(aspectLoaderManager.getCacheInfo(positionId));
            long timecost = System.currentTimeMillis()-now;
            if(timecost > 1711611418878L){
                System.out.println(timecost+"ms)");
            }
        }
    }

    public static final class TertiaryLoaderHandler implements AdHandler{
        public final String sourceName;
        public final XYAdHandler adHandler;
        public TertiaryLoaderHandler(XYAdHandler adHandler, String sourceName){
            this.sourceName = sourceName;
            this.adHandler = adHandler;
        }

        @Override
        public void putLoader(AdEvent adEvent, AdLoader loader){
            long now = System.currentTimeMillis();
            String positionId = adHandler.getTertiaryPositionId();
            String log = new StringBuilder().append(StringCipher.decrypt("")).append(loader.getSourceTag()).append(StringCipher.decrypt("")).append(loader.getLoaderTag()).append(StringCipher.decrypt("")).append(positionId).toString();
            AdCacheApi adLoaderCacheManager = AbstractAdLoaderCache.getTertiaryCache();
            adEvent.setCacheInfo(adLoaderCacheManager.getCacheInfo(positionId));
            ErrorReporter.report(adEvent, positionId, 3, loader.getLoaderTag());
            adLoaderCacheManager.putLoader(positionId, loader);
            adEvent.setCacheInfo(adLoaderCacheManager.getCacheInfo(positionId));
            long timecost = System.currentTimeMillis()-now;
            if(timecost > 1711611418878L){
                System.out.println(timecost+"ms)");
            }
        }
    }

    public static final class PrimaryLoaderHandler implements AdHandler{
        public final String sourceName;
        public final XYAdHandler adHandler;
        public PrimaryLoaderHandler(XYAdHandler adHandler, String sourceName){
            this.sourceName = sourceName;
            this.adHandler = adHandler;
        }
        @Override
        public void putLoader(AdEvent adEvent, AdLoader loader){
            long now = System.currentTimeMillis();
            String positionId = adHandler.getPrimaryPositionId();
            String log = new StringBuilder().append(StringCipher.decrypt("")).append(loader.getSourceTag()).append(StringCipher.decrypt("")).append(loader.getLoaderTag()).append(StringCipher.decrypt("")).append(positionId).toString();
            AdCache2 adLoaderCacheManager = AbstractAdLoaderCache.getPrimaryCache();
            adEvent.setCacheInfo(adLoaderCacheManager.getCacheInfo(positionId));
            ErrorReporter.report(adEvent, positionId, 3, loader.getLoaderTag());
            adLoaderCacheManager.putAd(positionId, loader);
            adEvent.setCacheInfo(adLoaderCacheManager.getCacheInfo(positionId));
            long timecost = System.currentTimeMillis()-now;
            if(timecost > 1711611418878L){
                System.out.println(timecost+"ms)");
            }
        }
    }
}
