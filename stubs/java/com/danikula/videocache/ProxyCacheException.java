// Stand-in for AndroidVideoCache (com.danikula:videocache), which no registry here serves: the exception its
// proxy cache throws.
package com.danikula.videocache;

public class ProxyCacheException extends Exception {

    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
