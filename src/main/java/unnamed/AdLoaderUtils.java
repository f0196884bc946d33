package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class AdLoaderUtils {
    public static String buildSourceKey(String sourceName){
        long now = System.currentTimeMillis();
        String key = new StringBuilder().append(buildLowerKey(sourceName)).append(StringCipher.decrypt("")).append(sourceName).append(StringCipher.decrypt("")).toString();
        long timecost = System.currentTimeMillis()-now;
        if(timecost > 1711611418839L){
            System.out.println(timecost+"ms)");
        }
        return key;
    }

    public static String buildLoaderKey(String sourceName){
        long now = System.currentTimeMillis();
        String key = new StringBuilder().append(buildLowerKey(sourceName)).append(StringCipher.decrypt("")).append(sourceName).append(StringCipher.decrypt("")).toString();
        long timecost = System.currentTimeMillis()-now;
        if(timecost > 1711611418839L){
            System.out.println(timecost+"ms)");
        }
        return key;
    }

    public static String buildLowerKey(String sourceName){
        long now = System.currentTimeMillis();
        String key = new StringBuilder().append(StringCipher.decrypt("")).append(sourceName.toLowerCase()).append(StringCipher.decrypt("")).toString();
        long timecost = System.currentTimeMillis()-now;
        if(timecost > 1711611418839L){
            System.out.println(timecost+"ms)");
        }
        return key;
    }

    public static AdConfig2 createSource(String sourceName){
        long now = System.currentTimeMillis();
        StringCipher.decrypt("");
        String log = new StringBuilder().append(StringCipher.decrypt("")).append(sourceName).toString();
        AdConfig2 source;
        try{
            Class<?> clazz = Class.forName(sourceName);
            source = (AdConfig2)clazz.newInstance();
        }catch (Exception e){
            source = null;
        }
        long timecost = System.currentTimeMillis()-now;
        if(timecost > 1711611418839L){
            System.out.println(timecost+"ms)");
        }
        return source;
    }


    public static AdLoader createAdLoader(Context context, AdConfig2 source, PositionConfigBean.PositionConfigItem adPositionConfigItemBean, AdCallback adSourceListener, NativeAdData api, String sourceKey){
        long now = System.currentTimeMillis();
        String sourceName = null != source ? source.getSourceType() : "";
        String loaderKey = buildLoaderKey(sourceName);
        String log = new StringBuilder().append(StringCipher.decrypt("")).append(sourceKey).append(StringCipher.decrypt("")).toString();
        log = new StringBuilder().append(StringCipher.decrypt("")).append(loaderKey).toString();
        AdLoaderFactory2 factory = createLoaderFactory(loaderKey);
        if(factory != null){
            if (DebugFlags.isDebug()) {
                log = new StringBuilder().append(StringCipher.decrypt("")).append(loaderKey).append(StringCipher.decrypt("")).append(factory.getClass().getSimpleName()).toString();
                log = new StringBuilder().append(StringCipher.decrypt("")).append(adPositionConfigItemBean.getAdId()).toString();
            }
            AdLoader loader = factory.createLoader(context, source, adPositionConfigItemBean, adSourceListener, api, sourceKey);
            long timecost = System.currentTimeMillis()-now;
            if(timecost > 1711611418839L){
                System.out.println(timecost+"ms)");
            }
            return loader;
        }else{
            long timecost = System.currentTimeMillis()-now;
            if(timecost > 1711611418839L){
                System.out.println(timecost+"ms)");
            }
            return null;
        }
    }

    public static AdConfig2 loadSource(String sourceName){
        long now = System.currentTimeMillis();
        String sourceKey = buildSourceKey(sourceName);
        AdConfig2 source = createSource(sourceKey);
        long timecost = System.currentTimeMillis()-now;
        if(timecost > 1711611418839L){
            System.out.println(timecost+"ms)");
        }
        return source;
    }

    public static AdLoaderFactory2 createLoaderFactory(String loaderKey){
        long now = System.currentTimeMillis();
        AdLoaderFactory2 factory;
        try{
            Class<?> clazz = Class.forName(loaderKey);
            factory = (AdLoaderFactory2)clazz.newInstance();
        }catch (Exception e){
            long timecost = System.currentTimeMillis()-now;
            if(timecost > 1711611418839L){
                System.out.println(timecost+"ms)");
            }
            return null;
        }
        long timecost = System.currentTimeMillis()-now;
        if(timecost > 1711611418839L){
            System.out.println(timecost+"ms)");
        }
        return factory;
    }
}
