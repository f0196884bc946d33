package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves all requests for one url through a single shared proxy cache and
 * forwards cache progress to the registered listeners on the main thread.
 */
public final class ProxyCacheClients {

    public final String url;
    public final SourceInfoConfig sourceInfo;
    public final AtomicInteger clientsCount = new AtomicInteger(0);
    public final List<FileCallback> listeners = new CopyOnWriteArrayList<>();
    public final FileCallback uiListener;

    public volatile HttpProxyCache proxyCache;

    public ProxyCacheClients(String url, SourceInfoConfig sourceInfoConfig) {
        this.url = NullChecks.checkNotNull(url);
        this.sourceInfo = NullChecks.checkNotNull(sourceInfoConfig);
        this.uiListener = new UiHandler(url, listeners);
    }

    public void processRequest(HttpRequest request, Socket socket) throws ProxyCacheException, IOException {
        startProcessRequest();
        try {
            clientsCount.incrementAndGet();
            proxyCache.processRequest(request, socket);
        } finally {
            finishProcessRequest();
        }
    }

    public final synchronized void startProcessRequest() throws ProxyCacheException {
        proxyCache = proxyCache == null ? newProxyCache() : proxyCache;
    }

    // The shared cache is released once the last client has finished.
    public final synchronized void finishProcessRequest() {
        if (clientsCount.decrementAndGet() <= 0) {
            proxyCache.shutdown();
            proxyCache = null;
        }
    }

    public final HttpProxyCache newProxyCache() throws ProxyCacheException {
        HttpSource source = new HttpSource(url, sourceInfo.sourceInfoStorage, sourceInfo.headerInjector);
        FileCache diskCache = new FileCache(sourceInfo.generateCacheFile(url), sourceInfo.diskUsage);
        HttpProxyCache httpProxyCache = new HttpProxyCache(source, diskCache);
        httpProxyCache.registerCacheListener(uiListener);
        return httpProxyCache;
    }

    public int getClientsCount() {
        return clientsCount.get();
    }


    public static final class UiHandler extends Handler implements FileCallback {
        public final String url;
        public final List<FileCallback> listeners;

        public UiHandler(String url, List<FileCallback> listeners) {
            super(Looper.getMainLooper());
            this.url = url;
            this.listeners = listeners;
        }

        @Override
        public void handleMessage(Message msg) {
            for (FileCallback listener : listeners) {
                listener.onFile((File) msg.obj, url, msg.arg1);
            }
        }

        @Override
        public void onFile(File file, String url, int percentsAvailable) {
            Message message = obtainMessage();
            message.arg1 = percentsAvailable;
            message.obj = file;
            sendMessage(message);
        }
    }
}
