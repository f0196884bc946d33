package unnamed;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.Collection;
import java.util.HashSet;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class AdLoaderManager extends AbstractAdLoaderCache implements AdLoaderRegistry {

    public AdLoaderManager() {
        this.cacheNamespace += StringDecryptor.decrypt("");
    }

    @Override
    public Collection<? extends SortedSet<AdLoadEntry>> getAllLoaderSets() {
        long _stt=System.currentTimeMillis();Collection<? extends SortedSet<AdLoadEntry>> result=collectLoaderSets();long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");return result;
    }

    @Override
    public boolean hasHandler(String devIdOrName, String nextDevId) {
        Set<AdLoadEntry> set;
        long _stt=System.currentTimeMillis();if (nextDevId == null) {long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");return false;}String key = StringDecryptor.decrypt("") + nextDevId;
        if (loaderSets.containsKey(key)) {
            NavigableSet<AdLoadEntry> entries = loaderSets.get(key);
            set = entries;if (set != null && !entries.isEmpty()) {
                {
                    pruneLoaders(entries);
                }
            }

            if (AppBootstrap.isDebugBuild()) {
                String message = StringDecryptor.decrypt("") + key + StringDecryptor.decrypt("") + set.toString();
            }


            // 过滤掉需要跳过的加载器
            if (AdConfigManager.getInstance().isReadyToShow()) {
                set = new HashSet<>();
                for (AdLoadEntry entry : entries) {
                    AdLoader loader = entry.loader;
                    if(shouldSkipLoader(loader)) continue;
                    set.add(entry);
                }
            }
            for (AdLoadEntry entry : set) {
                AdLoader loader = entry.loader;
                XYAdHandler handler = loader.getAdHandler();
                if (handler != null && handler.getPositionId().equals(devIdOrName)) {long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");return true;}
            }
        }long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");return false;
    }

    @Override
    public AdLoader createAdLoaderFull(String id, @Nullable String label, @Nullable String description, @Nullable AdLoader loader, boolean busy, boolean alive) {
        long _stt=System.currentTimeMillis();AdLoader a=obtainLoader(((AdInfo2.Builder) null).create(StringDecryptor.decrypt("") + id).setMuted(true).setLabel(label).setDescription(description).setLoader(loader).setAutoClose(busy).setAllowSkip(alive).build());long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");return a;
    }

    @Override
    public AdLoader getAdLoader(String str, String tag, int index) {
        long _stt=System.currentTimeMillis();AdLoader a=findAdLoader(StringDecryptor.decrypt("") + str, tag, index);long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");return a;
    }

    @Override
    public AdLoader createAdLoaderWithFlag(String id, @Nullable String label, @Nullable String description, boolean flag) {
        long _stt=System.currentTimeMillis();AdLoader a=obtainLoader(((AdInfo2.Builder) null).create(StringDecryptor.decrypt("") + id).setMuted(true).setLabel(label).setDescription(description).setAllowSkip(flag).build());long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");return a;
    }

    public void registerAdLoader(String adType, AdLoader type) {
        long _stt=System.currentTimeMillis();type.onAddedToCache();cacheAdLoader(StringDecryptor.decrypt("") + adType, type);long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");
    }

    @Override
    public boolean hasAdLoader(String adType, @Nullable String typeName, @Nullable String description) {
        long _stt=System.currentTimeMillis();boolean a=containsAdLoader(StringDecryptor.decrypt("") + adType, typeName, description);long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");return a;
    }

    @Override
    public Set<AdLoadEntry> getLoaderEntries(String index) {
        long _stt=System.currentTimeMillis();Set<AdLoadEntry> a=queryEntries(StringDecryptor.decrypt("") + index);long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");return a;
    }

    @Override
    public String dumpLoaderState(String adType) {
        long _stt=System.currentTimeMillis();StringBuilder stringBuilder = new StringBuilder(StringDecryptor.decrypt(""));
        String key = StringDecryptor.decrypt("") + adType;
        Set<AdLoadEntry> entries = loaderSets.get(key);
        if (entries != null) {
            stringBuilder.append(StringDecryptor.decrypt(""));
            stringBuilder.append(key);
            stringBuilder.append(StringDecryptor.decrypt(""));
            for (AdLoadEntry entry : entries) {
                stringBuilder.append(entry.loader.getLoaderInfo());
                stringBuilder.append(StringDecryptor.decrypt(""));
            }
        }
        String str = stringBuilder.toString();
        long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");return str;
    }

    @Override
    public void addAdLoader(String platformPosId, AdLoader loader) {
        long _stt=System.currentTimeMillis();registerAdLoader(platformPosId, loader);long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");
    }

    @Override
    public AdLoader createAdLoaderNoFlag(String type, @Nullable String label, @Nullable String tag) {
        long _stt=System.currentTimeMillis();AdLoader a=obtainLoader(((AdInfo2.Builder) null).create(StringDecryptor.decrypt("") + type).setMuted(false).setLabel(label).setDescription(tag).build());long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");return a;
    }

    @Override
    public void putAdLoader(String adType, AdLoader type) {
        long _stt=System.currentTimeMillis();storeAdLoader(StringDecryptor.decrypt("") + adType, type);long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");
    }

    @Override
    public Set<AdLoadEntry> getLoaderEntriesFiltered(String typeName, boolean adStyle) {
        long _stt=System.currentTimeMillis();Set<AdLoadEntry> a =queryEntriesFiltered(StringDecryptor.decrypt("") + typeName, adStyle);long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");return a;
    }

    @Override
    public AdLoader[] createAdLoaderArray(String index, @Nullable String label, @Nullable String description, @Nullable AdLoader loader, boolean autoClose) {
        long _stt=System.currentTimeMillis();AdLoader[] array=obtainLoaders(((AdInfo2.Builder) null).create(StringDecryptor.decrypt("") + index).setMuted(true).setLabel(label).setDescription(description).setLoader(loader).setAutoClose(autoClose).setAllowSkip(true).build());long _ent=System.currentTimeMillis()-_stt;if(_ent>1711611418865L) System.out.println(_ent+"ms)");return array;
    }


}
