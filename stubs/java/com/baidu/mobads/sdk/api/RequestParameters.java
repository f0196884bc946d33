// Plain stand-in for the Baidu Mobads ad SDK (com.baidu.mobads), which no registry here serves; not a rebuild of
// it: the feed-ad request options (the placeholder ad ignores them).
package com.baidu.mobads.sdk.api;

public final class RequestParameters {

    RequestParameters() {
    }

    public static class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
