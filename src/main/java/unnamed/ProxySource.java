package unnamed;

import com.danikula.videocache.ProxyCacheException;

public interface ProxySource {

    int read(byte[] buffer) throws ProxyCacheException;

    long length() throws ProxyCacheException;

    void open(long offset) throws ProxyCacheException;

    void close() throws ProxyCacheException;
}
