package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class UrlEventListener extends EventListener {
    public String url;

    public static Factory get() {
        long startTime = System.currentTimeMillis();
        Factory factory = new Factory() {
            @Override
            public EventListener create(Call call) {
                long startTime = System.currentTimeMillis();
                UrlEventListener listener = new UrlEventListener();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711611418113L) {
                    System.out.println(elapsed + "ms)");
                }
                return listener;
            }
        };
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
        return factory;
    }

    @Override
    public void callEnd(Call call) {
        long startTime = System.currentTimeMillis();
        super.callEnd(call);
        CallTracker.onCallEnd(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        long startTime = System.currentTimeMillis();
        super.callFailed(call, ioe);
        CallTracker.onCallFailed(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void callStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.callStart(call);
        url = call.request().url().toString();
        CallTracker.onCallStart(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        long startTime = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        CallTracker.onConnectEnd(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        long startTime = System.currentTimeMillis();
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long startTime = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);
        CallTracker.onConnectStart(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();
        super.connectionAcquired(call, connection);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        long startTime = System.currentTimeMillis();
        super.connectionReleased(call, connection);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        long startTime = System.currentTimeMillis();
        super.dnsEnd(call, domainName, inetAddressList);
        CallTracker.onDnsEnd(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        long startTime = System.currentTimeMillis();
        super.dnsStart(call, domainName);
        CallTracker.onDnsStart(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();
        super.requestBodyEnd(call, byteCount);
        CallTracker.onRequestBodyEnd(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.requestBodyStart(call);
        CallTracker.onRequestBodyStart(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long startTime = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        CallTracker.onRequestHeadersEnd(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.requestHeadersStart(call);
        CallTracker.onRequestHeadersStart(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        long startTime = System.currentTimeMillis();
        super.responseBodyEnd(call, byteCount);
        CallTracker.onResponseBodyEnd(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.responseBodyStart(call);
        CallTracker.onResponseBodyStart(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long startTime = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        CallTracker.onResponseHeadersEnd(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.responseHeadersStart(call);
        CallTracker.onResponseHeadersStart(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long startTime = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        CallTracker.onSecureConnectEnd(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        long startTime = System.currentTimeMillis();
        super.secureConnectStart(call);
        CallTracker.onSecureConnectStart(url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711611418114L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
