/*
 * Sends connections for one configured host and port direct and hands every other URI, and every
 * connection failure, to a wrapped selector; install wraps the current default selector and makes
 * the wrapper the new default.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * ProxySelector that connects directly, without a proxy, to one host and port
 * and hands every other URI to the wrapped selector.
 */
public class ProxyBypassSelector extends ProxySelector {
    public final ProxySelector delegate;
    public final String host;
    public final int port;
    
    /**
     * Single fixed-size list, shared by all instances and returned for each bypassed URI.
     */
    public static final List<Proxy> noProxyList = Arrays.asList(new Proxy[]{Proxy.NO_PROXY});

    @Override
    public void connectFailed(URI arg0, SocketAddress arg1, IOException arg2) {
        delegate.connectFailed(arg0, arg1, arg2);
    }

    @Override
    public List<Proxy> select(URI arg0) {
        // Host and port must both match; a URI with no explicit port reports -1, so it misses any
        // real port.
        return (host.equals(arg0.getHost()) && port == arg0.getPort()) ?
                noProxyList :
                delegate.select(arg0);
    }
    
    public static void install(String host, int port) {
        ProxySelector currentDefault = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxyBypassSelector(currentDefault, host, port));
    }
    
    public ProxyBypassSelector(ProxySelector delegate, String host, int port) {
        this.delegate = Checks.checkNotNull(delegate);
        this.host = Checks.checkNotNull(host);
        this.port = port;
    }

}
