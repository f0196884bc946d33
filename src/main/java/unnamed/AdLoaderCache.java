package unnamed;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.NavigableSet;
import java.util.Set;

/**
 * A cache implementation for AdLoaders.
 */
public final class AdLoaderCache extends AbstractAdLoaderCache implements AdCacheApi {

  public AdLoaderCache() {
    cacheName = cacheName + StringCipher.decrypt("");
  }

  /**
   * Elapsed-time threshold, in milliseconds, above which the duration is printed.
   */
  private static final long AD_LOAD_MILLIS = 1711611418868L;

  public AdLoaderCache(String name) {
    super(name);
  }

  @Override
  public AdLoader obtainLoader(String key, @Nullable AdLoader loader, boolean autoPlay,
      boolean pushRatio) {
    long beginTimeMillis = System.currentTimeMillis();
    AdLoader result = queryLoader(((AdInfo2.Builder) null).create(StringCipher.decrypt("") + key)
        .setForcePreload(true)
        .setShowRatio(loader)
        .setAutoPlay(autoPlay)
        .setPushRatio(pushRatio)
        .build());
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
    return result;
  }

  @Override
  public boolean isLoaded() {
    long beginTimeMillis = System.currentTimeMillis();
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
    return false;
  }

  @Override
  public AdLoader getCachedLoader(String unitId, boolean isClassic) {
    long beginTimeMillis = System.currentTimeMillis();
    AdLoader loader = queryLoader(((AdInfo2.Builder) null).create(StringCipher.decrypt("") + unitId)
        .setForcePreload(true)
        .setShowRatio(null)
        .setAutoPlay(false)
        .setPushRatio(isClassic)
        .build());
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
    return loader;
  }
  
  @Override
  public AdLoader getLoader(String providerKey, String unitId, int index) {
    long beginTimeMillis = System.currentTimeMillis();
    AdLoader loader = getLoaderByKey(StringCipher.decrypt("") + providerKey, unitId,
        index);
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
    return loader;
  }

  @Override
  public int getCacheSize(String providerKey, boolean includeAll) {
    long beginTimeMillis = System.currentTimeMillis();
    int cacheSize = countLoaders(StringCipher.decrypt("") + providerKey, includeAll);
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
    return cacheSize;
  }

  public void putLoader(String key, AdLoader loader) {
    long beginTimeMillis = System.currentTimeMillis();
    loader.markCached();
    addLoader(StringCipher.decrypt("") + key, loader);
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
  }

  @Override
  public AdLoader[] getAllLoaders(String key, @Nullable AdLoader loader, boolean autoPlay) {
    long beginTimeMillis = System.currentTimeMillis();
    AdLoader[] loaders = queryAllLoaders(((AdInfo2.Builder) null).create(StringCipher.decrypt("") + key)
        .setForcePreload(true)
        .setShowRatio(loader)
        .setAutoPlay(autoPlay)
        .setPushRatio(true)
        .build());
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
    return loaders;
  }
  
  @Override
  public void removeLoader(String providerKey, AdLoader loader) {
    long beginTimeMillis = System.currentTimeMillis();
    deleteLoader(StringCipher.decrypt("") + providerKey, loader);
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
  }

  @Override
  public Set<AdLoadEntry> getEntries(String key) {
    long beginTimeMillis = System.currentTimeMillis();
    Set<AdLoadEntry> col = findEntries(StringCipher.decrypt("") + key);
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
    return col;
  }

  @Override
  public String dumpCache(String key) {
    long beginTimeMillis = System.currentTimeMillis();
    key = StringCipher.decrypt("") + key;
    StringBuilder str = new StringBuilder(StringCipher.decrypt(""));
    NavigableSet<AdLoadEntry> entries = cache.get(key);
    if (entries != null) {
      str.append(StringCipher.decrypt("")).append(key).append(StringCipher.decrypt(""));
      for (AdLoadEntry entry: entries) {
        str.append(entry.loader.getSourceInfo()).append(StringCipher.decrypt(""));
      }
    }
    String dump = str.toString();
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
    return dump;
  }

  @Override
  public void trimCache(int capacity) {
    long beginTimeMillis = System.currentTimeMillis();
    StringCipher.decrypt("");
    AdPoolManager.getInstance().fetchConfigAndLoad();
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
  }

  @Override
  public AdLoader fetchLoader(String key) {
    long beginTimeMillis = System.currentTimeMillis();
    AdLoader loader = queryLoader(((AdInfo2.Builder) null).create(StringCipher.decrypt("") + key)
        .setForcePreload(false)
        .setShowRatio(null)
        .setAutoPlay(true)
        .setPushRatio(true)
        .build());
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
    return loader;
  }

  @Override
  public void cacheLoader(String key, AdLoader loader) {
    long beginTimeMillis = System.currentTimeMillis();
    putLoader(key, loader);
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
  }

  @Override
  public Set<AdLoadEntry> listEntries(String key, boolean includeAll) {
    long beginTimeMillis = System.currentTimeMillis();
    Set<AdLoadEntry> col = findEntriesFiltered(StringCipher.decrypt("") + key, includeAll);
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
    return col;
  }

  @Override
  public void bindCallback(String key, BannerLoaderCallback callback) {
    long beginTimeMillis = System.currentTimeMillis();
    registerLoader(StringCipher.decrypt("") + key,
        callback.createLoader(key));
    long elapsedTime = System.currentTimeMillis() - beginTimeMillis;
    if (elapsedTime > AD_LOAD_MILLIS) {
      System.out.println(elapsedTime + "ms)");
    }
  }
}
