package unnamed;

import com.android.volley.Response;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 策略
 *
 */
public class AdConfigStore {

    public static final String TAG = StringCipher.decode("");

    public final StrategyFileRequester requester;
    public final FileDownloader remote;
    public final AdStrategyStore store;

    public final List<Callback2<Boolean>> pendingCallbacks = new ArrayList<>();

    public int loadState = 0;

    public static final class SingletonHolder {
        public static final AdConfigStore INSTANCE = new AdConfigStore();

        public static AdConfigStore get() {
            long startMs = System.currentTimeMillis();
            AdConfigStore adConfigStore = INSTANCE;
            long timeSpent = System.currentTimeMillis() - startMs;
            if (timeSpent > 1711611418815L) {
                System.out.println(timeSpent + "");
            }
            return adConfigStore;
        }
    }

    public AdConfigStore() {
        this.requester = new StrategyFileRequester(AppBootstrap.getApplication());
        this.store = AdStrategyStore.getInstance();
        this.store.setListener(this);
        this.remote = new FileDownloader(store);
    }

    public static AdConfigStore getInstance() {
        long startMs = System.currentTimeMillis();
        AdConfigStore adConfigStore = SingletonHolder.get();
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1711611418815L) {
            System.out.println(timeSpent + "");
        }
        return adConfigStore;
    }

    public void requestStrategy(final String ver, final String id) {
        long startMs = System.currentTimeMillis();
        this.remote.fetch(ver, id,
                new ResultCallback() {

                    @Override
                    public void onSuccess(Object result) {
                        long timeSpent = System.currentTimeMillis();
                        applyResult((String) result);
                        timeSpent = System.currentTimeMillis() - timeSpent;
                        if (timeSpent > 1711611418814L) {
                            System.out.println(timeSpent + "");
                        }
                    }

                    public void applyResult(String result) {
                        long startMs = System.currentTimeMillis();
                        getStore(AdConfigStore.this).applyStrategy(ver, id);
                        long timeSpent = System.currentTimeMillis() - startMs;
                        if (timeSpent > 1711611418814L) {
                            System.out.println(timeSpent + "");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        long startMs = System.currentTimeMillis();
                        final long timeSpent = System.currentTimeMillis() - startMs;
                        if (timeSpent > 1711611418814L) {
                            System.out.println(timeSpent + "");
                        }
                    }
                });
        final long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1711611418815L) {
            System.out.println(timeSpent + "");
        }
    }

    public void requestStrategyWithCallback(String ver, String id, ResultCallback<String> callback) {
        long startMs = System.currentTimeMillis();
        this.remote.fetch(ver, id, callback);
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1711611418815L) {
            System.out.println(timeSpent + "");
        }
    }

    // 注册广告配置获得回调
    public void whenLoaded(Callback2<Boolean> callback) {
        long startMs = System.currentTimeMillis();
        int state = loadState;
        if (state == 0) {
            synchronized (pendingCallbacks) {
                StringCipher.decode("");
                pendingCallbacks.add(callback);
            }
        } else {
            callback.onResult(state == 1);
        }
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1711611418815L) {
            System.out.println(timeSpent + "");
        }
    }

    public void removeLoadedCallback(Callback2<Boolean> callback) {
        long startMs = System.currentTimeMillis();
        synchronized (pendingCallbacks) {
            pendingCallbacks.remove(callback);
        }
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1711611418815L) {
            System.out.println(timeSpent + "");
        }
    }

    public void reportEvent(String sceneId, String identifier) {
        long startMs = System.currentTimeMillis();
        this.remote.preload(sceneId, identifier);
        final long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1711611418815L) {
            System.out.println(timeSpent + "");
        }
    }

    public void fetchStrategyFile(Response.Listener<Catalog> listener, Response.ErrorListener errorListener) {
        long startMs = System.currentTimeMillis();
        requester.requestStrategyFile(
                response -> handleResponse(listener, response),
                errorListener);
        final long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1711611418815L) {
            System.out.println(timeSpent + "");
        }
    }

    private void handleResponse(
            Response.Listener listener,
            AdAutoStrategyFileProto.AdAutoStrategyFileResponse adAutoStrategyFileResponse) {
        long timeSpent = System.currentTimeMillis();
        List<Catalog.Volume> applyList = new ArrayList<>();
        Catalog catalog = AdStrategyParser.parseResponse(adAutoStrategyFileResponse);
        List<Catalog.Volume> archives = catalog.getArchives();

        applyList.addAll(archives);

        for (Catalog.Volume volume : archives) {
            store.recordItem(volume);
        }
        this.store.prepareStrategies(catalog.getVolumes(), downloadList -> {
            long timeSpent1 = System.currentTimeMillis();
            applyList.addAll(downloadList);
            catalog.setVolumes(applyList);
            if (listener != null) {
                listener.onResponse(catalog);
            }
            timeSpent1 = System.currentTimeMillis() - timeSpent1;
            if (timeSpent1 > 1711611418815L) {
                System.out.println(timeSpent1 + "");
            }
        });
        timeSpent = System.currentTimeMillis() - timeSpent;
        if (timeSpent > 1711611418815L) {
            System.out.println(timeSpent + "");
        }
    }

    public boolean isLoaded() {
        long startMs = System.currentTimeMillis();
        final boolean b = loadState != 0;
        long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1711611418815L) {
            System.out.println(timeSpent + "");
        }
        return b;
    }

    public static AdStrategyStore getStore(AdConfigStore dz) {
        long startMs = System.currentTimeMillis();
        AdStrategyStore adStrategyStore = dz.store;
        final long timeSpent = System.currentTimeMillis() - startMs;
        if (timeSpent > 1711611418815L) {
            System.out.println(timeSpent + "");
        }
        return adStrategyStore;
    }

}
